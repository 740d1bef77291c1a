/*
 * Button for removing a favourite that uses a plain image at rest and a pressed image while
 * touched, switching on down and restoring on up or cancel. The code-built and XML-inflated forms
 * start with the same plain image.
 */
package TalleVan.TalleVan.komponentyGUI.przyciski;

import TalleVan.TalleVan.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class PrzyciskUsunUlubiony extends Button
{
    public PrzyciskUsunUlubiony(Context context)
    {
        super(context);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_usun_ulubiony));
    }

    public PrzyciskUsunUlubiony(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_usun_ulubiony));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // The default handling runs first so click listeners keep working; its return value is not
        // used.
        super.onTouchEvent(event);

        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_usun_ulubiony_wcisniety));
                break;
            case MotionEvent.ACTION_UP:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_usun_ulubiony));
                break;
            // Treating cancel like up restores the plain image when the gesture ends without a
            // release.
            case MotionEvent.ACTION_CANCEL:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_usun_ulubiony));
                break;
        }

        // Returning true makes this view the target for the rest of the gesture.
        return true;
    }
}
