/*
 * Callback contract: one method receiving a tag position and text.
 */
package com.example.tagview.interfaces;

public interface TagClickListener {

	public void onGetSelectTag(int pos, String text);
}
