/*
 * Static helpers that hide, show or toggle the soft keyboard for an Activity through the system
 * InputMethodManager; each returns without effect when given a null activity or EditText.
 */
package com.evdevex.chatlibrary.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class AndroidUtil {
	
	
	
	/**
	 * 隐藏软键盘
	 * @param activity
	 * @param immdiately 是否立即关闭，false则为隐形关闭
	 */
	@SuppressLint("NewApi")
	public static void HideSoftInput(Activity activity,boolean immdiately){
		if (activity==null) {
			return;
		}
		// True maps to HIDE_IMPLICIT_ONLY and false to HIDE_NOT_ALWAYS; the flag only changes how
		// a keyboard opened explicitly is treated.
		int i=immdiately==true?InputMethodManager.HIDE_IMPLICIT_ONLY:InputMethodManager.HIDE_NOT_ALWAYS;
		try {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			// getCurrentFocus() returns null when no view has focus; the empty catch then swallows
			// the exception and the keyboard stays as it is.
			imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), i);
		} catch (Exception e) {
		}
	}
	
	
	/**
	 * 打开或关闭软键盘
	 * @param activity
	 * @param edit
	 * @param isshow true为打开，false为关闭
	 */
	@SuppressLint("NewApi")
	public static void showSoftInput(Activity activity,EditText edit,boolean isshow){
		if (activity==null||edit==null) {
			return;
		}
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (isshow) {
			// The toggle that follows flips the keyboard state, so calling with true while it is
			// already visible can hide it.
			imm.showSoftInputFromInputMethod(edit.getWindowToken(), 0);
			imm.toggleSoftInputFromWindow(edit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
		}else {
			imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
		}
	}
	
	/**
	 * Same steps as the isshow=true branch of the three-argument overload.
	 */
	@SuppressLint("NewApi")
	public static void showSoftInput(Activity activity,EditText edit){
		if (activity==null||edit==null) {
			return;
		}
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInputFromInputMethod(edit.getWindowToken(), 0);
		imm.toggleSoftInputFromWindow(edit.getWindowToken(), 0, InputMethodManager.HIDE_NOT_ALWAYS);
	}
	
	
	

	
}
