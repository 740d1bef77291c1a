/*
 * A view that decodes the create/edit screen background drawable in either constructor and draws
 * it unscaled from the top-left corner.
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

public class Tlo_TworzenieEdycja extends View
{
	private Bitmap bitmapa = null;

	
	public Tlo_TworzenieEdycja(Context context)
	{
		super(context);

		// Both constructors load the same resource, so the view looks the same whether built in
		// code or inflated from XML.
		bitmapa = BitmapFactory.decodeResource(context.getResources(), R.drawable.ekran_tworzenia_edycji_tlo);
	}

	public Tlo_TworzenieEdycja(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		bitmapa = BitmapFactory.decodeResource(context.getResources(), R.drawable.ekran_tworzenia_edycji_tlo);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		canvas.drawBitmap(bitmapa, 0, 0, new Paint());
	}

}
