/*
 * An event that, through the base counter, opens the rate-the-app dialog activity on the 4th
 * request and on every 6th request after that.
 */
package TalleVan.TalleVan.Wydarzenia;

import TalleVan.TalleVan.Activity.DialogOcenApke;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.io.Serializable;

public class Wydarzenie_OcenApke extends Wydarzenie implements Serializable
{
	private static final long serialVersionUID = 0L;

	public Wydarzenie_OcenApke()
	{
		// The action fires at request 4, the counter resets and the index moves to 6, then fires
		// at 10, 16 and so on.
		super("Wydarzenie_OcenApke", new int[] { 4, 6 });
	}

	@Override
	protected void Akcja(Activity activity)
	{
		Log.i("serializacja", "Akcja prosba o ocene apki");

		// pojawia sie okno dialog 'oceniam apke' (Oceniam, Nie oceniam, moze pozniej)
		activity.startActivity(new Intent(activity, DialogOcenApke.class));
	}

}
