/*
 * A view that decodes the motivation background drawable in either constructor and draws it at its
 * natural size from the top-left corner, without scaling it to the view's bounds.
 */
package TalleVan.TalleVan.komponentyGUI.Tla;

import TalleVan.TalleVan.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class Tlo_Motywacja extends View
{
	private Bitmap bitmapa = null;

	public Tlo_Motywacja(Context context)
	{
		super(context);

		bitmapa = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.tlo_motywatora);
	}

	public Tlo_Motywacja(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		bitmapa = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.tlo_motywatora);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		// A new Paint is made on each draw; (0, 0) is the view's own top-left corner.
		canvas.drawBitmap(bitmapa, 0, 0, new Paint());
	}
}
