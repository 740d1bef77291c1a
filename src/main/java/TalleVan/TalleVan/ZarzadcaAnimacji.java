package TalleVan.TalleVan;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Animations of the motivation panel.
 */
public class ZarzadcaAnimacji
{
	private static final int CZAS_SKALOWANIA_PANELU = 500;

	/**
	 * Slides the view horizontally between two positions given as fractions of its width, e.g.
	 * from 1 to 0 it comes in from the right. The listener may be null.
	 */
	public static Animation ZwrocAnimacjeWjazdu(View view, Animation.AnimationListener listener, float odPozycji, float doPozycji, int czasWMs)
	{
		Animation animacja = new TranslateAnimation(Animation.RELATIVE_TO_SELF, odPozycji, Animation.RELATIVE_TO_SELF, doPozycji,
				Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
		animacja.setDuration(czasWMs);
		// The view stays where the slide ends until the next animation starts.
		animacja.setFillAfter(true);

		if (listener != null)
			animacja.setAnimationListener(listener);

		return animacja;
	}

	/**
	 * Scales the panel about its own centre: in from nothing (true) or out to nothing (false).
	 * The activity and the frame's id that callers pass are not needed for that.
	 */
	public static Animation ZwrocAnimacjeSkalowaniaPanelu(Activity activity, int idRamki, boolean czyPowiekszanie)
	{
		float odRozmiaru = czyPowiekszanie ? 0f : 1f;
		float doRozmiaru = czyPowiekszanie ? 1f : 0f;

		Animation animacja = new ScaleAnimation(odRozmiaru, doRozmiaru, odRozmiaru, doRozmiaru, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		animacja.setDuration(CZAS_SKALOWANIA_PANELU);
		animacja.setFillAfter(true);

		return animacja;
	}
}
