/*
 * Button for confirming a motivator whose background tracks press state: the pressed image from
 * touch down until release or cancel, the released image otherwise. Both constructors set the
 * released image. The swap only changes appearance; the confirm action itself comes from the click
 * listener, which the superclass call keeps working.
 */
package TalleVan.TalleVan.komponentyGUI.przyciski;

import TalleVan.TalleVan.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class PrzyciskZatwierdzMotywator extends Button
{
    public PrzyciskZatwierdzMotywator(Context context)
    {
        super(context);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_zatwierdz_motywator_puszczony));
    }

    public PrzyciskZatwierdzMotywator(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_zatwierdz_motywator_puszczony));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Button's handler processes the event before the swap, so the click listener still fires
        // on release.
        super.onTouchEvent(event);

        // Move events fall through, keeping the pressed image until the gesture ends.
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_zatwierdz_motywator_wcisniety));
                break;
            case MotionEvent.ACTION_UP:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_zatwierdz_motywator_puszczony));
                break;
            // A cancelled press restores the released image just as a normal release does.
            case MotionEvent.ACTION_CANCEL:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_zatwierdz_motywator_puszczony));
                break;
        }

        // Consuming each event ties the whole gesture to this button.
        return true;
    }
}
