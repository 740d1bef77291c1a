/*
 * A view that decodes a drawable resource at construction and draws it unscaled from the top-left
 * corner; setTekstura swaps in another resource.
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

public class Tlo_MenuGl extends View
{
	private Bitmap bitmapa = null;

	public Tlo_MenuGl(Context context)
	{
		super(context);

		bitmapa = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.tlo_menu_gl);
	}

	public Tlo_MenuGl(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		bitmapa = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.tlo_menu_gl);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		canvas.drawBitmap(bitmapa, 0, 0, new Paint());
	}
	
	/**
	 * Only replaces the bitmap; nothing here asks for a redraw, so the new image shows on the next
	 * draw pass.
	 */
	public void setTekstura(int id)
	{
		bitmapa = BitmapFactory.decodeResource(getContext().getResources(), id);
	}
}
