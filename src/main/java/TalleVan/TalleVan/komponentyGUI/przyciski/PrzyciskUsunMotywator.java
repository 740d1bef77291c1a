/*
 * The delete button placed in each motivator list row, drawn with a released image that changes to
 * a pressed image on touch down and back on release or cancel. Both constructors set the released
 * image; the click itself is handled by the listener that ElementListyMotywatorow attaches.
 */
package TalleVan.TalleVan.komponentyGUI.przyciski;

import TalleVan.TalleVan.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class PrzyciskUsunMotywator extends Button
{
    public PrzyciskUsunMotywator(Context context)
    {
        super(context);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_usun_motywator_puszczony));
    }

    public PrzyciskUsunMotywator(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_usun_motywator_puszczony));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Running Button's handler is what triggers that row's click listener on release; the swap
        // below only changes the image.
        super.onTouchEvent(event);

        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_usun_motywator_wcisniety));
                break;
            case MotionEvent.ACTION_UP:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_usun_motywator_puszczony));
                break;
            // The cancel case restores the released image, for example when the enclosing list
            // starts scrolling mid-press.
            case MotionEvent.ACTION_CANCEL:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_usun_motywator_puszczony));
                break;
        }

        // Claiming every event keeps the gesture, and its closing up or cancel, on this button.
        return true;
    }
}
