/*
 * Callback pair, each handed a TagModel, for removal and addition.
 */
package com.example.tagview.interfaces;

import com.example.tagview.model.TagModel;

public interface TagItemListener {

	public void onGetRemovedItem(TagModel model);
	public void onGetAddedItem(TagModel model);
}
