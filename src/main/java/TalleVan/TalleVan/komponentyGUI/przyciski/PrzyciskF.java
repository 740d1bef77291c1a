/*
 * Button that shows one drawable while held down and another at rest, switching on ACTION_DOWN and
 * back on ACTION_UP or ACTION_CANCEL. Both constructors apply the resting drawable.
 */
package TalleVan.TalleVan.komponentyGUI.przyciski;

import TalleVan.TalleVan.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class PrzyciskF extends Button
{
    public PrzyciskF(Context context)
    {
        super(context);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_f_puszczony));
    }

    public PrzyciskF(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_f_puszczony));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // The superclass still handles the event so click listeners fire; only the background is
        // changed here.
        super.onTouchEvent(event);

        // Move events fall through the switch and leave the current image unchanged.
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_f_wcisniety));
                break;
            case MotionEvent.ACTION_UP:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_f_puszczony));
                break;
            case MotionEvent.ACTION_CANCEL:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_f_puszczony));
                break;
        }

        // Returning true means this view consumes the whole gesture, so the matching release event
        // comes back here.
        return true;
    }
}
