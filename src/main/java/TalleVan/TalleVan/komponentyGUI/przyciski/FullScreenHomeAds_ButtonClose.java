/*
 * A close button that swaps its background between a normal and a pressed drawable as the finger
 * goes down, then comes up or the gesture is cancelled. Both constructors set the normal image, so
 * the button looks the same whether it is built in code or inflated from a layout.
 */
package TalleVan.TalleVan.komponentyGUI.przyciski;

import TalleVan.TalleVan.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class FullScreenHomeAds_ButtonClose extends Button
{
    public FullScreenHomeAds_ButtonClose(Context context)
    {
        super(context);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.full_screen_home_ads_button_close));
    }

    public FullScreenHomeAds_ButtonClose(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.full_screen_home_ads_button_close));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // The base handler runs first so click listeners and press state still work; its return
        // value is ignored.
        super.onTouchEvent(event);

        switch (event.getAction())
        {
            // Only these three actions change the image; moves keep whatever ACTION_DOWN set.
            case MotionEvent.ACTION_DOWN:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.full_screen_home_ads_button_close_pressed));
                break;
            case MotionEvent.ACTION_UP:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.full_screen_home_ads_button_close));
                break;
            case MotionEvent.ACTION_CANCEL:
                setBackgroundDrawable(getResources().getDrawable(R.drawable.full_screen_home_ads_button_close));
                break;
        }

        // Returning true keeps this view receiving the rest of the gesture, including the up or
        // cancel event that restores the normal image.
        return true;
    }
}
