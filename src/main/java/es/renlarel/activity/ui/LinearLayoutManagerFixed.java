/*
 * LinearLayoutManager subclass whose d0 override catches any Exception thrown by the superclass
 * and prints it instead of crashing. C0 always returns false.
 */
package es.renlarel.activity.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.U_2;
import androidx.recyclerview.widget.b0_2;

public class LinearLayoutManagerFixed
extends LinearLayoutManager
{

	@Override
	public final void d0(final U_2 recycler, final b0_2 state)
	{
		try{
			// Both catch branches only print the stack trace, so any Exception from super.d0 is
			// swallowed.
			super.d0(recycler, state);
		}catch(final IndexOutOfBoundsException e){
			e.printStackTrace();
		}catch(final Exception f){
			f.printStackTrace();
		}
	}

	@Override
	public final boolean C0()
	{
		return false;
	}

	public LinearLayoutManagerFixed(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Used by the license screen with RecyclerView.VERTICAL.
	 */
	public LinearLayoutManagerFixed(final int orientation)
	{
		super(orientation);
	}

}
