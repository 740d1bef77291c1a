/*
 * Button for closing the motivation screen that swaps to a pressed image on touch down and back to
 * the released image on up or cancel. Both constructors start from the released image, so the
 * button looks the same in code and in XML layouts.
 */
package TalleVan.TalleVan.komponentyGUI.przyciski;

import TalleVan.TalleVan.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class PrzyciskZamknijMotywacje extends Button
{
    public PrzyciskZamknijMotywacje(Context context)
    {
        super(context);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_zamknij_motywacje_puszczony));
    }

    public PrzyciskZamknijMotywacje(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_zamknij_motywacje_puszczony));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Calling the superclass first keeps click dispatch intact; only the background is added
        // behaviour.
        super.onTouchEvent(event);

        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_zamknij_motywacje_wcisniety));
                break;
            case MotionEvent.ACTION_UP:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_zamknij_motywacje_puszczony));
                break;
            // Cancel has to reset the image as well, because a cancelled gesture never delivers
            // ACTION_UP.
            case MotionEvent.ACTION_CANCEL:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_zamknij_motywacje_puszczony));
                break;
        }

        // True is returned for every action so this view keeps receiving the gesture until it
        // ends.
        return true;
    }
}
