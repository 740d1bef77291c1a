/*
 * An event whose action calls a static display method on WyswietlanaMotywacjaActivity each time
 * the base counter reaches its threshold.
 */
package TalleVan.TalleVan.Wydarzenia;

import TalleVan.TalleVan.Activity.WyswietlanaMotywacjaActivity;

import android.app.Activity;
import android.util.Log;

import java.io.Serializable;

public class Wydarzenie_WyswietlInterstitialAd extends Wydarzenie implements Serializable
{
	public Wydarzenie_WyswietlInterstitialAd()
	{
		// With a one-entry array the index never moves, so the threshold stays 2 and the action
		// fires on requests 2, 4, 6.
		super("Wydarzenie_WyswietlInterstitialAd", new int[] { 2 });
	}

	@Override
	protected void Akcja(Activity activity)
	{
		Log.i("serializacja", "Akcja wyswietlenie interstitial ad");

		WyswietlanaMotywacjaActivity.DisplayInterstitial();
	}

}
