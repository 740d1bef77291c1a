/*
 * Shows one full-screen ad from a fixed list, rotating through the list, and then closes. onCreate
 * fills the list and finishes at once if it is empty. Otherwise CreateLayout asks GetNextAd for
 * the ad after the one shown last time and saves that ad's id as the new previous id. It then
 * wires the image to record the click and open the ad's store address, and the close button to
 * finish. State survives between launches in two private XML files: one holds the last shown id,
 * the other the list of clicked ids. Read errors are logged, and the readers return -1 or an empty
 * list.
 */
package TalleVan.TalleVan.Activity;

import TalleVan.TalleVan.ObiektyTransferowe.FullScreenHomeAd;
import TalleVan.TalleVan.R;
import TalleVan.TalleVan.komponentyGUI.przyciski.FullScreenHomeAds_ButtonClose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public class FullScreenHomeAdsManager extends Activity
{
	// Ustaw true - by odwiedzone ogloszenia takze pojawialy sie w reklamach
	private final boolean SHOW_ALREADY_CLICKED_ADS = true;
	/**
	 * Lookups compare by id, so each ad needs a distinct id.
	 */
	private ArrayList<FullScreenHomeAd> ads;
	
	public FullScreenHomeAdsManager() 
	{
		ads = new ArrayList<FullScreenHomeAd>();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		InitializeAds();
		if(!SHOW_ALREADY_CLICKED_ADS)
			RemoveClickedAds();
		
		// With no ads left there is nothing to show, so the activity closes without ever setting a
		// layout.
		if(ads.size() > 0)
		{
			setContentView(R.layout.full_sreen_home_ads_layout);
			CreateLayout();
		}
		else
		{
			finish();
		}
	}
	
	private void InitializeAds()
	{		
		// The order of these adds is the rotation order that GetNextAd walks through.
		ads.add(new FullScreenHomeAd(0, R.drawable.full_screen_home_ad_0, "market://details?id=com.example.logic_blocks"));
		ads.add(new FullScreenHomeAd(1, R.drawable.full_screen_home_ad_1, "market://details?id=com.example.square_puzzle"));
		ads.add(new FullScreenHomeAd(2, R.drawable.full_screen_home_ad_2, "market://details?id=com.example.squany_island"));
	}
	
	private void RemoveClickedAds()
	{
		ArrayList<Integer> clickedAdsIds = LoadClickedAdsIds();
		
		// For each clicked id, the first ad with that id is removed; the break leaves the inner
		// loop right after the removal, so the changed list is not iterated further.
		for(int adId : clickedAdsIds)
			for(FullScreenHomeAd ad : ads)
				if(ad.getId() == adId)
				{
					ads.remove(ad);
					break;
				}
	}
	
	private void CreateLayout()
	{
		final FullScreenHomeAd ad = GetNextAd();
		// The id is saved before the ad is displayed, so the next launch moves on past this ad
		// even when the user closes it without clicking.
		SerializePreviousAdId(ad.getId());
		
		// Konfiguracja obrazka
		ImageView adsImage = (ImageView)findViewById(R.id.home_ads_image);
		adsImage.setImageResource(ad.getImageId());
		
		adsImage.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				SerializeClickedAdId(ad.getId());
				GoToMarketplace(ad.getMarketplaceAddress());
				finish();
			}
		});
		
		// Konfiguracja przycisku zamkniecia
		FullScreenHomeAds_ButtonClose closeButton = (FullScreenHomeAds_ButtonClose)findViewById(R.id.full_screen_home_ad_close_button);
		closeButton.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				finish();
			}
		});
	}
	
	private FullScreenHomeAd GetNextAd()
	{
		FullScreenHomeAd ret = null;
		// This stays -1 when the previous id is not in the list, for example on the first launch,
		// when LoadPreviousAdId returns -1.
		int previouslyShowedAd_posOnList = -1;
		int previousAdId = LoadPreviousAdId();
		
		for(int i = 0; i < ads.size(); i++)
		{
			FullScreenHomeAd ad = ads.get(i);
			if(ad.getId() == previousAdId)
			{
				previouslyShowedAd_posOnList = i;
				break;
			}
		}
		
		// Example with ids 0, 1, 2 at positions 0 to 2: a previous id of 0 gives ad 1; a previous
		// id of 2 gives position 3, which is >= 3 and wraps to ad 0; an unknown id gives ad 0.
		if(previouslyShowedAd_posOnList == -1)
		{
			ret = ads.get(0);
		}
		else
		{
			
			int nextAdPosOnList = previouslyShowedAd_posOnList + 1;
			if(nextAdPosOnList >= ads.size())
				nextAdPosOnList = 0;
			
			ret = ads.get(nextAdPosOnList);
		}
		
		return ret;
	}
	
	private int LoadPreviousAdId()
	{
		// The result remains -1 when the file is missing or unreadable, or when it has no
		// previous_ad_id tag.
		int ret = -1;
		
		try
		{
			XmlPullParser xpp = Xml.newPullParser();
						
			FileInputStream fin = null;
			try 
			{
				fin = openFileInput("full_screen_ads_previous_ad_id");
			} 
			catch (FileNotFoundException e1) 
			{
				e1.printStackTrace();
			}
			
			xpp.setInput(fin, null);
						
			int eventType = xpp.getEventType();
			while(eventType != XmlPullParser.END_DOCUMENT)
			{
				if(eventType == XmlPullParser.START_TAG)
				{
						if(xpp.getName().equalsIgnoreCase("previous_ad_id"))
						{
							// Reads the first attribute of the tag, which SerializePreviousAdId
							// writes as "id".
							ret = Integer.parseInt(xpp.getAttributeValue(0));
						}						
				}		
				
				eventType = xpp.next();
			}
			fin.close();
		}
		catch(Exception e)
		{
			Log.w("xml", "Blad w metodzie LoadPreviousAdId " + e.toString());
		}
		
		return ret;
	}
	
	private void SerializePreviousAdId(int adId)
	{
		XmlSerializer serializer = Xml.newSerializer();

		try
		{
            // MODE_PRIVATE replaces the old file contents, so only the latest id is kept.
            FileOutputStream fos = openFileOutput("full_screen_ads_previous_ad_id", Context.MODE_PRIVATE);
			serializer.setOutput(fos, "UTF-8");
			serializer.startDocument("UTF-8", true);
			
			String tag = "previous_ad_id";
			serializer.startTag("", tag);
			serializer.attribute("", "id", String.valueOf(adId));
			serializer.endTag("", tag);
			
			serializer.endDocument();
			fos.close();
		}
		catch(Exception e)
		{
			Log.w("xml", "Blad w metodzie SerializePreviousAdId" + e.toString());
		}
	}
	
	private ArrayList<Integer> LoadClickedAdsIds()
	{		
		ArrayList<Integer> ret = new ArrayList<Integer>();
		
		try
		{
			XmlPullParser xpp = Xml.newPullParser();
						
			FileInputStream fin = null;
			try 
			{
				fin = openFileInput("full_screen_ads_clicked_ads_ids");
			} 
			catch (FileNotFoundException e1) 
			{
				e1.printStackTrace();
			}
			
			xpp.setInput(fin, null);
						
			int eventType = xpp.getEventType();
			while(eventType != XmlPullParser.END_DOCUMENT)
			{
				if(eventType == XmlPullParser.START_TAG)
				{
						if(xpp.getName().equalsIgnoreCase("clicked_ad"))
						{
							ret.add(Integer.parseInt(xpp.getAttributeValue(0)));
						}						
				}		
				
				eventType = xpp.next();
			}
			fin.close();
		}
		catch(Exception e)
		{
			Log.w("xml", "Blad w metodzie LoadClickedAdsIds " + e.toString());
		}
		
		return ret;
	}
	
	private void SerializeClickedAdId(int adId)
	{
		// The whole list is read back and rewritten with the new id appended; nothing removes
		// duplicates, so two clicks on the same ad store its id twice.
		ArrayList<Integer> clickedAdsIds = LoadClickedAdsIds();
		clickedAdsIds.add(adId);
		
		XmlSerializer serializer = Xml.newSerializer();

		try
		{
            FileOutputStream fos = openFileOutput("full_screen_ads_clicked_ads_ids", Context.MODE_PRIVATE);
			serializer.setOutput(fos, "UTF-8");
			serializer.startDocument("UTF-8", true);
			
			// The clicked_ads wrapper gives the document a single root element; the loader only
			// looks at the inner clicked_ad tags.
			String tag = "clicked_ads";
			serializer.startTag("", tag);
			
			for(Integer clickedAdId : clickedAdsIds)
			{
				tag = "clicked_ad";
				serializer.startTag("", tag);
				serializer.attribute("", "id", String.valueOf(clickedAdId));
				serializer.endTag("", tag);
			}
				
			tag = "clicked_ads";
			serializer.endTag("", tag);
			
			serializer.endDocument();
			fos.close();
		}
		catch(Exception e)
		{
			Log.w("xml", "Blad w metodzie SerializeClickedAdId" + e.toString());
		}
	}
	
	private void GoToMarketplace(String adres)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(adres));
		// This activity has no onActivityResult, and the click handler finishes it right after
		// this call.
		startActivityForResult(intent, 0);
	}
}
