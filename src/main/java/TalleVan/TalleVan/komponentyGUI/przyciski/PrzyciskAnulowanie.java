/*
 * Cancel button whose background changes with touch state: the pressed image on ACTION_DOWN, the
 * released image on ACTION_UP or ACTION_CANCEL. Both constructors set the released image, so the
 * code-built and layout-inflated forms start the same.
 */
package TalleVan.TalleVan.komponentyGUI.przyciski;

import TalleVan.TalleVan.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class PrzyciskAnulowanie extends Button
{
    public PrzyciskAnulowanie(Context context)
    {
        super(context);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_anuluj_puszczony));
    }

    public PrzyciskAnulowanie(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_anuluj_puszczony));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Calling the Button handler first keeps its click dispatch and focus handling; the image
        // swap below only adds to it.
        super.onTouchEvent(event);

        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_anuluj_wcisniety));
                break;
            case MotionEvent.ACTION_UP:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_anuluj_puszczony));
                break;
            // A cancelled gesture, such as one taken over by a scrolling parent, must also restore
            // the released image, or the button would stay drawn as pressed.
            case MotionEvent.ACTION_CANCEL:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_anuluj_puszczony));
                break;
        }

        // Claiming every event keeps the later up or cancel arriving here.
        return true;
    }
}
