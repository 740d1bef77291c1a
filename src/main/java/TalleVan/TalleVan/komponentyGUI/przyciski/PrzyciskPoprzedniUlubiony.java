/*
 * Button for going back to the previous favourite, which shows a pressed drawable while touched
 * and the plain drawable otherwise. Both constructors apply the plain drawable, and the touch
 * handler switches images on down, up and cancel.
 */
package TalleVan.TalleVan.komponentyGUI.przyciski;

import TalleVan.TalleVan.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class PrzyciskPoprzedniUlubiony extends Button
{
    public PrzyciskPoprzedniUlubiony(Context context)
    {
        super(context);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_poprzedni_ulubiony));
    }

    public PrzyciskPoprzedniUlubiony(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_poprzedni_ulubiony));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // The base handler is called first so normal click behaviour is kept alongside the custom
        // image.
        super.onTouchEvent(event);

        // Only down, up and cancel are handled; any other action leaves the background as it is.
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_poprzedni_ulubiony_wcisniety));
                break;
            case MotionEvent.ACTION_UP:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_poprzedni_ulubiony));
                break;
            case MotionEvent.ACTION_CANCEL:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_poprzedni_ulubiony));
                break;
        }

        // Always consuming the event keeps the remaining events of the gesture coming to this
        // button.
        return true;
    }
}
