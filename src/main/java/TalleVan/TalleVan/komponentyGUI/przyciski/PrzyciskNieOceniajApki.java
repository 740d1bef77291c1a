/*
 * Button whose background follows the touch: the pressed image on ACTION_DOWN, the released one on
 * ACTION_UP and ACTION_CANCEL. Both constructors start from the released image, so the button
 * looks the same whether it is inflated or built in code.
 */
package TalleVan.TalleVan.komponentyGUI.przyciski;

import TalleVan.TalleVan.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class PrzyciskNieOceniajApki extends Button
{
    public PrzyciskNieOceniajApki(Context context)
    {
        super(context);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_nie_oceniaj_apki_puszczony));
    }

    public PrzyciskNieOceniajApki(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_nie_oceniaj_apki_puszczony));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // The default Button handling runs before the image swap and still drives clicks; its
        // result is discarded.
        super.onTouchEvent(event);

        // Other actions, such as moves, change nothing, so the pressed image stays until the
        // finger lifts or the gesture is cancelled.
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_nie_oceniaj_apki_wcisniety));
                break;
            case MotionEvent.ACTION_UP:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_nie_oceniaj_apki_puszczony));
                break;
            case MotionEvent.ACTION_CANCEL:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.przycisk_nie_oceniaj_apki_puszczony));
                break;
        }

        // Consuming each event ensures the up or cancel that restores the released image is
        // delivered here.
        return true;
    }
}
