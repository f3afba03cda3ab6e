/*
 * Rescales the size and margins of Android views so that values given as fractions of a 9:16
 * reference screen (or, in drawViewRBLayout, as pixels of a 720x1280 design) fit the current
 * display. The constructor reads the screen size and a navigation-bar flag from PreferenceEntity,
 * decides hasNavigationBar, may lower the shared static ScreenHeight, and computes the device
 * aspect ratio mRatio. Each draw method compares mRatio with the reference ratio, casts the view's
 * existing LayoutParams to its parent's layout type, writes pixel values for the non-zero
 * arguments, and sets the params back on the view.
 */
package com.valrarix.fifth.util;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.valrarix.fifth.context.ApplicationData;
import com.valrarix.fifth.context.PreferenceEntity;

public class LayoutUtil { 

 	
 	/**
 	 * Read once when the class is initialized; every width, left margin and right margin is this
 	 * value times a fraction.
 	 */
 	private static final float ScreenWidth=PreferenceEntity.screenWidth;
 	/**
 	 * Static and shared by all instances: the constructor overwrites it with
 	 * PreferenceEntity.screenHeight minus navigationBarHeight only when hasNavigationBar ends up
 	 * false, and otherwise leaves it as it is.
 	 */
 	private static float ScreenHeight=PreferenceEntity.screenHeight;
 	/**
 	 * Subtracted from the height in the constructor and, in the draw methods, from the topMargin
 	 * base when hasNavigationBar is false.
 	 */
 	private static final float navigationBarHeight=PreferenceEntity.ScreenTitle_navigationBarHeight;
 	private boolean hasNavigationBar=false;
 	/**
 	 * ratio is 720/1280 = 0.5625; mRatio is ScreenWidth/ScreenHeight. The draw methods compare
 	 * them with exact float equality, so any difference at all takes the first branch.
 	 */
 	private float mRatio,ratio;
 	/**
 	 * drawViewRBLayout divides its pixel arguments by these to turn them into fractions.
 	 */
 	private float normalW=720f;
 	private float normalH=1280f;
	public LayoutUtil() {
		//判断是否有底部的虚拟按键
		if (PreferenceEntity.hasNavigationBar&&!android.os.Build.MANUFACTURER.equals("Meizu")) {
		// Reached only when the preference flag is set and the manufacturer is not the excluded
		// one; hasNavigationBar then takes exactly the value of hasPermanentMenuKey(), so
		// ApplicationData.context must already be set.
		boolean hasMenuKey = ViewConfiguration.get(
				ApplicationData.context).hasPermanentMenuKey();
		if(hasMenuKey){
			hasNavigationBar =true;
		}else{
			hasNavigationBar =false;
		}
	}else{
		// Taken when the preference flag is off or the manufacturer matches the excluded name.
		hasNavigationBar =true;
	}
		// Example: screenHeight 1280 and navigationBarHeight 96 give ScreenHeight 1184, so mRatio
		// becomes 720/1184 ≈ 0.608.
		if(!hasNavigationBar)
		{
			ScreenHeight=PreferenceEntity.screenHeight-navigationBarHeight;
			
		}
		ratio=normalW/normalH;
		// Example: 1080x1920 keeps 0.5625 and takes the matching branch in the draw methods;
		// 1080x2160 gives 0.5 and takes the other branch.
		mRatio=ScreenWidth/ScreenHeight;
	}
	
	/**
	 * RadioGroup控件
	 * @param view
	 * @param width
	 * @param height
	 * @param marginleft
	 * @param marginTop
	 */
	public void drawRadiogroup(RadioGroup view,float width,float height,float marginleft,float marginTop)
	{
		// Shadows the static field with the height a 9:16 screen of this width would have, e.g.
		// 1080/0.5625 = 1920, so both branches compute height alike and differ only in how
		// topMargin is handled.
		float ScreenHeight=ScreenWidth/ratio;
		// The parent must give the view non-null LinearLayout.LayoutParams, or the cast throws
		// ClassCastException.
		LinearLayout.LayoutParams params=(LinearLayout.LayoutParams) view.getLayoutParams();
		// In this branch topMargin is always written, so marginTop 0 sets it to 0 instead of
		// keeping it.
		if(mRatio!=ratio)
		{
			// A zero argument keeps the existing value. Example: ScreenWidth 1080 and width 0.5
			// give 540; the int cast truncates, so 0.333 gives 359.
			if(width!=0)
			{
				params.width=(int) (ScreenWidth*width);
			}
			
			if(height!=0)
			{
				params.height=(int) (ScreenWidth/ratio*height);
			}
			if(hasNavigationBar)
			{
				params.topMargin=(int) (ScreenWidth/ratio*marginTop);
			}
			else
			{
				// Without the bar the base is reduced first: ScreenWidth 1080, navigationBarHeight
				// 96 and marginTop 0.1 give (1920 - 96) * 0.1 = 182.4, stored as 182.
				params.topMargin=(int) ((ScreenWidth/ratio-navigationBarHeight)*marginTop);
			}
		}
		else
		{
			if(width!=0)
			{
				params.width=(int) (ScreenWidth*width);
			}
			
			if(height!=0)
			{
				params.height=(int) (ScreenHeight*height);
			}
			// Here a zero marginTop keeps the existing topMargin.
			if(marginTop!=0)
			{
				if(hasNavigationBar)
				{
					params.topMargin=(int) (ScreenHeight*marginTop);
				}
				else
				{
					params.topMargin=(int) ((ScreenHeight-navigationBarHeight)*marginTop);
				}
			}
			
		}
		if(marginleft!=0)
		{
			params.leftMargin=(int) (ScreenWidth*marginleft);
		}
		// Setting the params back makes the view request a new layout with the changed values.
		view.setLayoutParams(params);
	}
	/**
	 * 单选按钮布局
	 * @param view
	 * @param width
	 * @param height
	 * @param marginleft
	 * @param marginTop
	 */
	public void drawRadiobutton(RadioButton view,float width,float height,float marginleft,float marginTop)
	{
		// Same computation as drawRadiogroup, for a RadioButton whose parent supplies
		// LinearLayout.LayoutParams.
		float ScreenHeight=ScreenWidth/ratio;
		LinearLayout.LayoutParams params=(LinearLayout.LayoutParams) view.getLayoutParams();
		if(mRatio!=ratio)
		{
			if(width!=0)
			{
				params.width=(int) (ScreenWidth*width);
			}
			
			if(height!=0)
			{
				params.height=(int) (ScreenWidth/ratio*height);
			}
			if(hasNavigationBar)
			{
				params.topMargin=(int) (ScreenWidth/ratio*marginTop);
			}
			else
			{
				params.topMargin=(int) ((ScreenWidth/ratio-navigationBarHeight)*marginTop);
			}
		}
		else
		{
			if(width!=0)
			{
				params.width=(int) (ScreenWidth*width);
			}
			
			if(height!=0)
			{
				params.height=(int) (ScreenHeight*height);
			}
			if(marginTop!=0)
			{
				if(hasNavigationBar)
				{
					params.topMargin=(int) (ScreenHeight*marginTop);
				}
				else
				{
					params.topMargin=(int) ((ScreenHeight-navigationBarHeight)*marginTop);
				}
			}
			
		}
		if(marginleft!=0)
		{
			params.leftMargin=(int) (ScreenWidth*marginleft);
		}
		view.setLayoutParams(params);
	}
	/**
	 * CheckBox控件
	 * @param view
	 * @param width
	 * @param height
	 * @param marginleft
	 * @param marginTop
	 */
	public void drawCheckBox(CheckBox view,float width,float height,float marginleft,float marginTop)
	{
		float ScreenHeight=ScreenWidth/ratio;
		// Same computation as drawRadiogroup, but the parent must supply
		// RelativeLayout.LayoutParams.
		RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams) view.getLayoutParams();
		if(mRatio!=ratio)
		{
			if(width!=0)
			{
				params.width=(int) (ScreenWidth*width);
			}
			
			if(height!=0)
			{
				params.height=(int) (ScreenWidth/ratio*height);
			}
			if(hasNavigationBar)
			{
				params.topMargin=(int) (ScreenWidth/ratio*marginTop);
			}
			else
			{
				params.topMargin=(int) ((ScreenWidth/ratio-navigationBarHeight)*marginTop);
			}
		}
		else
		{
			if(width!=0)
			{
				params.width=(int) (ScreenWidth*width);
			}
			
			if(height!=0)
			{
				params.height=(int) (ScreenHeight*height);
			}
			if(marginTop!=0)
			{
				if(hasNavigationBar)
				{
					params.topMargin=(int) (ScreenHeight*marginTop);
				}
				else
				{
					params.topMargin=(int) ((ScreenHeight-navigationBarHeight)*marginTop);
				}
			}
			
		}
		if(marginleft!=0)
		{
			params.leftMargin=(int) (ScreenWidth*marginleft);
		}
		view.setLayoutParams(params);
	}
	/**
	 * 控件布子设置
	 * @param view
	 * @param width
	 * @param height
	 * @param marginleft
	 * @param marginTop
	 */
	public void drawViewLayouts(View view, float width,float height,float marginleft,
			float marginTop)
	{
		// No shadowing local here, so the matching branch scales by the static ScreenHeight, which
		// is close to ScreenWidth/ratio whenever mRatio equals ratio.
		RelativeLayout.LayoutParams params=(android.widget.RelativeLayout.LayoutParams) view.getLayoutParams();
		if(mRatio!=ratio)
		{
			if(width!=0)
			{
				params.width=(int) (ScreenWidth*width);
			}
			
			if(height!=0)
			{
				params.height=(int) (ScreenWidth/ratio*height);
			}
			if(hasNavigationBar)
			{
				params.topMargin=(int) (ScreenWidth/ratio*marginTop);
			}
			else
			{
				params.topMargin=(int) ((ScreenWidth/ratio-navigationBarHeight)*marginTop);
			}
		}
		else
		{
			if(width!=0)
			{
				params.width=(int) (ScreenWidth*width);
			}
			
			if(height!=0)
			{
				params.height=(int) (ScreenHeight*height);
			}
			if(marginTop!=0)
			{
				if(hasNavigationBar)
				{
					params.topMargin=(int) (ScreenHeight*marginTop);
				}
				else
				{
					params.topMargin=(int) ((ScreenHeight-navigationBarHeight)*marginTop);
				}
			}
			
		}
		if(marginleft!=0)
		{
			params.leftMargin=(int) (ScreenWidth*marginleft);
		}
		view.setLayoutParams(params);
	}
	/**
	 * 控件布子设置
	 * @param view
	 * @param width
	 * @param height
	 * @param marginright
	 * @param marginTop
	 */
	public void drawViewlLayouts(View view, float width,float height,float marginright,
			float marginTop)
	{
		// Same as drawViewLayouts except that the third argument sets rightMargin instead of
		// leftMargin.
		RelativeLayout.LayoutParams params=(android.widget.RelativeLayout.LayoutParams) view.getLayoutParams();
		if(mRatio!=ratio)
		{
			if(width!=0)
			{
				params.width=(int) (ScreenWidth*width);
			}
			
			if(height!=0)
			{
				params.height=(int) (ScreenWidth/ratio*height);
			}
			if(hasNavigationBar)
			{
				params.topMargin=(int) (ScreenWidth/ratio*marginTop);
			}
			else
			{
				params.topMargin=(int) ((ScreenWidth/ratio-navigationBarHeight)*marginTop);
			}
		}
		else
		{
			if(width!=0)
			{
				params.width=(int) (ScreenWidth*width);
			}
			
			if(height!=0)
			{
				params.height=(int) (ScreenHeight*height);
			}
			if(marginTop!=0)
			{
				if(hasNavigationBar)
				{
					params.topMargin=(int) (ScreenHeight*marginTop);
				}
				else
				{
					params.topMargin=(int) ((ScreenHeight-navigationBarHeight)*marginTop);
				}
			}
			
		}
		if(marginright!=0)
		{
			params.rightMargin=(int) (ScreenWidth*marginright);
		}
		view.setLayoutParams(params);
	}
	/**
	 * 按720x1280设计稿的像素值设置RelativeLayout子控件的尺寸和边距
	 */
	public void drawViewRBLayout(View view,float width, float height,
			float marginleft,float marginright, float marginTop,float marginBottom)
	{
		// Arguments are 720x1280 design pixels, not fractions. Example on a 1080x1920 screen:
		// width 360 gives 1080*(360/720) = 540, and marginTop 64 gives 1920*(64/1280) = 96.
		RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams) view.getLayoutParams();
		if(mRatio!=ratio)
		{
			if(width!=0)
			{
				params.width=(int) (ScreenWidth*(width/normalW));
			}
			
			if(height!=0)
			{
				params.height=(int) (ScreenWidth/ratio*(height/normalH));
			}
			if(hasNavigationBar)
			{
				params.topMargin=(int) (ScreenWidth/ratio*(marginTop/normalH));
			}
			else
			{
				params.topMargin=(int) ((ScreenWidth/ratio-navigationBarHeight)*(marginTop/normalH));
			}
			// bottomMargin always uses the full height; only topMargin is reduced by
			// navigationBarHeight. A zero marginBottom keeps the existing value.
			if(marginBottom!=0)
			{
				params.bottomMargin=(int) (ScreenWidth/ratio*(marginBottom/normalH));
			}
		}
		else
		{
			if(width!=0)
			{
				params.width=(int) (ScreenWidth*(width/normalW));
			}
			
			if(height!=0)
			{
				// Uses the static ScreenHeight, not the ScreenWidth/ratio base of the other
				// branch.
				params.height=(int) (ScreenHeight*(height/normalH));
			}
			if(marginTop!=0)
			{
				if(hasNavigationBar)
				{
					params.topMargin=(int) (ScreenHeight*(marginTop/normalH));
				}
				else
				{
					params.topMargin=(int) ((ScreenHeight-navigationBarHeight)*(marginTop/normalH));
				}
			}
			if(marginBottom!=0)
			{
				params.bottomMargin=(int) (ScreenHeight*(marginBottom/normalH));
			}
		}
		if(marginleft!=0)
		{
			params.leftMargin=(int) (ScreenWidth*(marginleft/normalW));
		}
		if(marginright!=0)
		{
			params.rightMargin=(int) (ScreenWidth*(marginright/normalW));
		}
		view.setLayoutParams(params);
	}
	/**
	 * Fraction-based counterpart of drawViewRBLayout: it sets all four margins of a RelativeLayout
	 * child, with each argument a fraction of screen width or height.
	 */
	public void drawViewRBLayouts(View view,float width, float height,
			float marginleft,float marginright, float marginTop,float marginBottom)
	{
		RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams) view.getLayoutParams();
		if(mRatio!=ratio)
		{
			if(width!=0)
			{
				params.width=(int) (ScreenWidth*width);
			}
			
			if(height!=0)
			{
				params.height=(int) (ScreenWidth/ratio*height);
			}
			if(hasNavigationBar)
			{
				params.topMargin=(int) (ScreenWidth/ratio*marginTop);
			}
			else
			{
				params.topMargin=(int) ((ScreenWidth/ratio-navigationBarHeight)*marginTop);
			}
			if(marginBottom!=0)
			{
				params.bottomMargin=(int) (ScreenWidth/ratio*marginBottom);
			}
		}
		else
		{
			if(width!=0)
			{
				params.width=(int) (ScreenWidth*width);
			}
			
			if(height!=0)
			{
				params.height=(int) (ScreenHeight*height);
			}
			if(marginTop!=0)
			{
				if(hasNavigationBar)
				{
					params.topMargin=(int) (ScreenHeight*marginTop);
				}
				else
				{
					params.topMargin=(int) ((ScreenHeight-navigationBarHeight)*marginTop);
				}
			}
			if(marginBottom!=0)
			{
				params.bottomMargin=(int) (ScreenHeight*marginBottom);
			}
		}
		if(marginleft!=0)
		{
			params.leftMargin=(int) (ScreenWidth*marginleft);
		}
		if(marginright!=0)
		{
			params.rightMargin=(int) (ScreenWidth*marginright);
		}
		view.setLayoutParams(params);
	}
	/**
	 * Same as drawViewRBLayouts, but the parent must supply LinearLayout.LayoutParams.
	 */
	public void drawViewRBLinearLayouts(View view,float width, float height,
			float marginleft,float marginright, float marginTop,float marginBottom)
	{
		LinearLayout.LayoutParams params=(LinearLayout.LayoutParams) view.getLayoutParams();
		if(mRatio!=ratio)
		{
			if(width!=0)
			{
				params.width=(int) (ScreenWidth*width);
			}
			
			if(height!=0)
			{
				params.height=(int) (ScreenWidth/ratio*height);
			}
			if(hasNavigationBar)
			{
				params.topMargin=(int) (ScreenWidth/ratio*marginTop);
			}
			else
			{
				params.topMargin=(int) ((ScreenWidth/ratio-navigationBarHeight)*marginTop);
			}
			if(marginBottom!=0)
			{
				params.bottomMargin=(int) (ScreenWidth/ratio*marginBottom);
			}
		}
		else
		{
			if(width!=0)
			{
				params.width=(int) (ScreenWidth*width);
			}
			
			if(height!=0)
			{
				params.height=(int) (ScreenHeight*height);
			}
			if(marginTop!=0)
			{
				if(hasNavigationBar)
				{
					params.topMargin=(int) (ScreenHeight*marginTop);
				}
				else
				{
					params.topMargin=(int) ((ScreenHeight-navigationBarHeight)*marginTop);
				}
			}
			if(marginBottom!=0)
			{
				params.bottomMargin=(int) (ScreenHeight*marginBottom);
			}
		}
		if(marginleft!=0)
		{
			params.leftMargin=(int) (ScreenWidth*marginleft);
		}
		if(marginright!=0)
		{
			params.rightMargin=(int) (ScreenWidth*marginright);
		}
		view.setLayoutParams(params);
	}
	/**
	 * Same as drawViewRBLayouts, but the parent must supply FrameLayout.LayoutParams.
	 */
	public void drawViewFLLayouts(View view,float width, float height,
			float marginleft,float marginright, float marginTop,float marginBottom)
	{
		FrameLayout.LayoutParams params=(FrameLayout.LayoutParams) view.getLayoutParams();
		if(mRatio!=ratio)
		{
			if(width!=0)
			{
				params.width=(int) (ScreenWidth*width);
			}
			
			if(height!=0)
			{
				params.height=(int) (ScreenWidth/ratio*height);
			}
			if(hasNavigationBar)
			{
				params.topMargin=(int) (ScreenWidth/ratio*marginTop);
			}
			else
			{
				params.topMargin=(int) ((ScreenWidth/ratio-navigationBarHeight)*marginTop);
			}
			if(marginBottom!=0)
			{
				params.bottomMargin=(int) (ScreenWidth/ratio*marginBottom);
			}
		}
		else
		{
			if(width!=0)
			{
				params.width=(int) (ScreenWidth*width);
			}
			
			if(height!=0)
			{
				params.height=(int) (ScreenHeight*height);
			}
			if(marginTop!=0)
			{
				if(hasNavigationBar)
				{
					params.topMargin=(int) (ScreenHeight*marginTop);
				}
				else
				{
					params.topMargin=(int) ((ScreenHeight-navigationBarHeight)*marginTop);
				}
			}
			if(marginBottom!=0)
			{
				params.bottomMargin=(int) (ScreenHeight*marginBottom);
			}
		}
		if(marginleft!=0)
		{
			params.leftMargin=(int) (ScreenWidth*marginleft);
		}
		if(marginright!=0)
		{
			params.rightMargin=(int) (ScreenWidth*marginright);
		}
		view.setLayoutParams(params);
	}
	
}
