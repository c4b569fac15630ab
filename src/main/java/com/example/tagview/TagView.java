/*
 * A FlexboxLayout that collects tags from three sources: text typed into an embedded EditText that
 * contains the separator, an item picked from a filtered dropdown RecyclerView, or a tap on an
 * "add" chip that appears when the filter finds nothing. Each tag is a TagModel in mTagList paired
 * with an inflated chip view inserted at the same index. The cross button removes both, and tags
 * that came from the dropdown go back to the adapter. The limit, colors, separator and cross icon
 * are shared state read whenever a tag is created. The constructors only build the input views;
 * setTagList attaches them to the layout.
 */
package com.example.tagview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.tagview.adapter.TagViewAdapter;
import com.example.tagview.enums.TagSeparator;
import com.example.tagview.interfaces.TagClickListener;
import com.example.tagview.interfaces.TagItemListener;
import com.example.tagview.model.TagModel;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Custom tag view used to add tags
 */
public class TagView extends FlexboxLayout implements TagClickListener {

    /**
     * List of tag item in view
     */
    private List<TagModel> mTagList = new ArrayList<>();

    /**
     * List of tag item views
     */
    private List<View> mTagViewList = new ArrayList<>();

    /**
     * Listener notified when tags are added or removed
     */
    private TagItemListener mTagItemListener;
    private final String EMPTY_STRING = "";

    //region MutableAttribute

    /**
     * Tag item's text color
     */
    private int mTagTextColor;

    /**
     * Message shown when the tag limit is reached
     */
    private String mTagLimitMessage;

    /**
     * Shown by showTagLimitMessage when no message is set, and stored by setMaximumTagLimitMessage
     * when it is given null or empty text.
     */
    private final String DEFAULT_TAG_LIMIT_MESSAGE="You reach maximum tags";

    /**
     * Tag item's background color
     */
    private int tagBackgroundColor;

    /**
     * Used for handling adding item in flexbox limit
     */
    private int tagLimit;

    /**
     * Used for adding cross button by app code
     */
    private Drawable mCrossDrawable;

    /**
     * When set, it takes precedence over mCrossDrawable in addTagInView. Each setCrossButton
     * overload clears the other field, so only one of the two is non-null after either call.
     */
    private Bitmap mCrossBitmap;

    /**
     * Used to keep tag SEPARATOR by app code
     */
    private String tagSeparator;

    /**
     * list of items need to show in bottom dropdown
     */
    private List<String> mTagItemList;


    //region View
    private TagViewAdapter mAdapter;
    /**
     * The three input views are created in addEditText but only added to the layout in
     * addRecyclerView.
     */
    private EditText editText;
    private RecyclerView recyclerView;
    private TextView textViewAdd;

    //endregion

    public TagView(Context context) {
        super(context);
        // The valueOf(name()) round trip yields the same constant, so the default separator is the
        // comma value.
        tagSeparator = TagSeparator.valueOf(TagSeparator.COMMA_SEPARATOR.name()).getValue();
        // With Integer.MAX_VALUE the size < tagLimit checks never block an add.
        tagLimit = Integer.MAX_VALUE;
        mTagItemList = new ArrayList<>();
        tagBackgroundColor = getResources().getColor(R.color.white);
        mTagTextColor = getResources().getColor(R.color.gray);
        mAdapter = new TagViewAdapter(mTagTextColor, tagBackgroundColor);
        addEditText();
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This comma default is overwritten in init: with no tag_separator attribute, index 0 maps
        // to the no-separator value, so typed text never splits into tags.
        tagSeparator = TagSeparator.valueOf(TagSeparator.COMMA_SEPARATOR.name()).getValue();
        // init also replaces this. A layout tag without tag_limit falls back to 1, which allows a
        // single tag.
        tagLimit = Integer.MAX_VALUE;
        mTagItemList = new ArrayList<>();
        setFlexWrap(FlexWrap.WRAP);
        setJustifyContent(JustifyContent.FLEX_START);
        tagBackgroundColor = getResources().getColor(R.color.white);
        mTagTextColor = getResources().getColor(R.color.gray);
        // The adapter gets the resource default colors here. Colors read in init are passed to
        // the adapter after init runs, and later through the color setters.
        mAdapter = new TagViewAdapter(mTagTextColor, tagBackgroundColor);
        addEditText();
        init(attrs);
        mAdapter.addTagTextColor(mTagTextColor);
        mAdapter.addTagBackgroundColor(tagBackgroundColor);
    }

    /**
     * initialize the attribute from xml
     *
     * @param attrs
     */
    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TagView);
        mTagTextColor = typedArray.getColor(R.styleable.TagView_tag_text_color, getResources().getColor(R.color.gray));
        tagBackgroundColor = typedArray.getColor(R.styleable.TagView_tag_background_color, getResources().getColor(R.color.white));
        tagLimit = typedArray.getInt(R.styleable.TagView_tag_limit, 1);
        mCrossDrawable = typedArray.getDrawable(R.styleable.TagView_close_icon);
        mTagLimitMessage = typedArray.getString(R.styleable.TagView_limit_error_text);
        // The attribute's integer index is mapped through convertSeparator; an absent attribute
        // gives 0.
        int separatorIndex = typedArray.getInt(R.styleable.TagView_tag_separator, 0);
        tagSeparator = convertSeparator(separatorIndex);
        // The TypedArray is recycled only after every attribute has been read.
        typedArray.recycle();
    }

    /**
     * add tag in screen and add clickListener to delete tag
     */
    private void addTagInView() {
        // Takes the last model because addTag has just appended the tag to be shown.
        final TagModel model = mTagList.get(mTagList.size() - 1);
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View tagView = inflater.inflate(R.layout.tag_layout, null);
        final TextView textView = tagView.findViewById(R.id.text_view_tag);
        ImageView imageView = tagView.findViewById(R.id.image_view_cross);
        final LinearLayout linearLayoutTag = tagView.findViewById(R.id.tag_container);
        // The chip's background must be a GradientDrawable for this cast to work. Its fill comes
        // from the current tagBackgroundColor, so chips already on screen keep their old color
        // after a color setter runs.
        GradientDrawable shape = (GradientDrawable) linearLayoutTag.getBackground();
        shape.setColor(tagBackgroundColor);
        textView.setTextColor(mTagTextColor);
        // A bitmap wins over a drawable. If neither is set, the layout's own image is kept.
        if (mCrossBitmap != null) {
            imageView.setImageBitmap(mCrossBitmap);
        } else if (mCrossDrawable != null) {
            imageView.setImageDrawable(mCrossDrawable);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler uses the captured view and model rather than indexes, so removing
                // other tags first does not break it.
                removeView(tagView);
                mTagList.remove(model);
                // Only dropdown-sourced tags return to the adapter. Typed or added-chip tags
                // simply disappear.
                if (model.isFromList()) {
                    mAdapter.addItem(model.getTagText());
                }
                if (mTagItemListener != null) {
                    mTagItemListener.onGetRemovedItem(model);
                }
                invalidate();
            }
        });
        textView.setText(model.getTagText());
        // The child index equals the list position, so tags stay ahead of the input views. For
        // example, with two tags the third goes at child index 2, before the EditText.
        addView(tagView, mTagList.indexOf(model));
        if (mTagItemListener != null) {
            mTagItemListener.onGetAddedItem(model);
        }
        invalidate();
    }

    /**
     * create the input views and watch the typed text
     */
    private void addEditText() {
        editText = new EditText(getContext());
        recyclerView = new RecyclerView(getContext());
        textViewAdd = new TextView(getContext());
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.MATCH_PARENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT);
        editText.setLayoutParams(params);
        editText.getBackground().mutate().setColorFilter(getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_ATOP);
        editText.setHint(getResources().getString(R.string.enter_email));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example with separator ",": typing "abc," yields tagText "abc". replace drops
                // every occurrence, so pasting "a,b," gives the single tag "ab".
                if (!tagSeparator.isEmpty() && s.toString().contains(tagSeparator)) {
                    // At the limit the text stays in the box, and the message is shown again on
                    // every further edit that still contains the separator.
                    if (mTagList.size() < tagLimit) {
                        final String tagText = s.toString().replace(tagSeparator, EMPTY_STRING);
                        // Typing only the separator produces empty text, so no tag is added but
                        // the box is still cleared.
                        if (!tagText.isEmpty()) {
                            addTag(tagText, false);
                        }
                        // Clearing the box fires afterTextChanged again with empty text. That pass
                        // takes the filter branch and then the empty-text reset below.
                        editText.setText(EMPTY_STRING);
                    } else {
                        showTagLimitMessage();
                    }
                } else {
                    final String filterText = s.toString();
                    // Filtering completes asynchronously, and visibility is decided only once the
                    // adapter holds the filtered results.
                    mAdapter.getFilter().filter(filterText, new Filter.FilterListener() {
                        @Override
                        public void onFilterComplete(int count) {
                            mAdapter.notifyDataSetChanged();
                            // No matches for non-empty text switches the dropdown to the add chip,
                            // which shows the typed text for tapping.
                            if (mAdapter.getItemCount() == 0 && !filterText.isEmpty()) {
                                textViewAdd.setVisibility(VISIBLE);
                                recyclerView.setVisibility(GONE);
                                textViewAdd.setText(filterText);
                            } else {
                                textViewAdd.setVisibility(GONE);
                                recyclerView.setVisibility(VISIBLE);
                            }
                        }
                    });
                }
                // Empty text resets the views right away instead of waiting for the filter
                // callback, which reaches the same state because its filterText is empty.
                if (s.toString().isEmpty()) {
                    textViewAdd.setVisibility(GONE);
                    recyclerView.setVisibility(VISIBLE);
                }
            }
        });
    }

    private Boolean isEmailValids(CharSequence email) {
        // The whole string must match Android's EMAIL_ADDRESS pattern, not just a part of it.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * convert separator index to string
     *
     * @param separatorIndex
     * @return converted string value
     */
    private String convertSeparator(int separatorIndex) {
        // Any index outside 0 to 6 falls through the switch and leaves this value unchanged.
        String separatorValue = EMPTY_STRING;
        switch (separatorIndex) {
            case 0:
                separatorValue = EMPTY_STRING;
                break;
            case 1:
                separatorValue = TagSeparator.valueOf(TagSeparator.COMMA_SEPARATOR.name()).getValue();
                break;
            case 2:
                separatorValue = TagSeparator.valueOf(TagSeparator.PLUS_SEPARATOR.name()).getValue();
                break;
            case 3:
                separatorValue = TagSeparator.valueOf(TagSeparator.MINUS_SEPARATOR.name()).getValue();
                break;
            case 4:
                separatorValue = TagSeparator.valueOf(TagSeparator.SPACE_SEPARATOR.name()).getValue();
                break;
            case 5:
                separatorValue = TagSeparator.valueOf(TagSeparator.AT_SEPARATOR.name()).getValue();
                break;
            case 6:
                separatorValue = TagSeparator.valueOf(TagSeparator.HASH_SEPARATOR.name()).getValue();
                break;
        }
        return separatorValue;
    }

    /**
     * add tag in view
     *
     * @param tagName
     */
    private void addTag(String tagName, boolean isFormList) {
        // A null name becomes a blank tag rather than failing when the text is set.
        String tagString = tagName == null ? EMPTY_STRING : tagName;
        final TagModel tagModel = new TagModel();
        tagModel.setTagText(tagString);
        tagModel.setFromList(isFormList);
        mTagList.add(tagModel);
        addTagInView();
    }

    /**
     * Styles the add chip, then appends the EditText, dropdown and add chip in that order, after
     * any existing tag chips.
     */
    private void addRecyclerView() {
        //LayoutParams for recycler view
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        recyclerView.setLayoutParams(params);

        //LayoutParams for add by textview
        params = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        textViewAdd.setLayoutParams(params);
        textViewAdd.setGravity(Gravity.CENTER | Gravity.CENTER);
        textViewAdd.setPadding(4, 0, 4, 0);
        textViewAdd.setBackground(getResources().getDrawable(R.drawable.drawable_tag));
        GradientDrawable shape = (GradientDrawable) textViewAdd.getBackground();
        shape.setColor(tagBackgroundColor);
        textViewAdd.setTextColor(mTagTextColor);

        textViewAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View
                                        v) {
                // The add chip checks the limit first, then email format, then duplicates against
                // existing tag texts. Each failure shows a toast and adds nothing.
                if (mTagList.size() < tagLimit) {
                    if (isEmailValids(textViewAdd.getText().toString().trim())) {
                        if (!checkOccurance(textViewAdd.getText().toString().trim())) {
                            addTag(textViewAdd.getText().toString(), false);
                            textViewAdd.setText(EMPTY_STRING);
                            textViewAdd.setVisibility(GONE);
                            recyclerView.setVisibility(VISIBLE);
                            // Clearing the input re-runs the filter with empty text, which keeps
                            // the dropdown visible.
                            editText.setText(EMPTY_STRING);
                        } else {
                            Toast.makeText(getContext(), "Email id exist", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(getContext(), "Enter a valid email", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showTagLimitMessage();
                }
            }
        });
        addView(editText);
        if (mTagItemList != null) {
            /*Create a new manager*/
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(mAdapter);
            // The adapter reports picks through this view's onGetSelectTag.
            mAdapter.setTagClickListener(this);
            mAdapter.addItems(mTagItemList);
        }

        addView(recyclerView);
        addView(textViewAdd);
        // The chip starts hidden and is shown only by the filter callback when nothing matches.
        textViewAdd.setVisibility(GONE);
        invalidate();

    }

    /**
     * Check expecting text exist in the list
     *
     * @param expectation
     * @return
     */
    public Boolean checkOccurance(String expectation) {
        for (TagModel model : mTagList) {
            if (model.getTagText().equals(expectation)) {
                return true;
            }
        }
        return false;
    }

    /**
     * if tag limit crossed it will show message as toast
     */
    private void showTagLimitMessage() {
        if (mTagLimitMessage != null) {
            Toast.makeText(getContext(), mTagLimitMessage, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), this.DEFAULT_TAG_LIMIT_MESSAGE, Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onGetSelectTag(int position, String text) {
        // Picks from the dropdown are added without checking duplicates.
        if (mTagList.size() >= tagLimit) {
            showTagLimitMessage();
            return;
        }
        addTag(text, true);
        // The picked item leaves the dropdown. The cross button's addItem puts it back when the
        // tag is removed.
        mAdapter.removeTagItem(position, text);

    }

    //region public methods

    /**
     * The method used to set the hint to edit text
     *
     * @param hint
     */
    public void setHint(String hint) {
        String editTextHint = hint == null ? EMPTY_STRING : hint;
        editText.setHint(editTextHint);
    }

    /**
     * add separator enum
     *
     * @param separator
     */
    public void addTagSeparator(Enum separator) {
        // Only the separator's name is used. An Enum constant whose name is not a TagSeparator
        // constant makes valueOf throw IllegalArgumentException.
        TagSeparator mSeparator = TagSeparator.valueOf(separator.name());
        tagSeparator = mSeparator.getValue();
        Log.d("TagTest", mSeparator.getValue());
    }

    /**
     * set tag limit
     *
     * @param mTagLimit
     */
    public void addTagLimit(int mTagLimit) {
        // 0 is raised to 1. A negative limit is stored as given, and then every size < tagLimit
        // check fails.
        this.tagLimit = mTagLimit == 0 ? 1 : mTagLimit;
    }

    /**
     * set background color
     *
     * @param color
     */
    public void setTagBackgroundColor(int color) {
        this.tagBackgroundColor = color;
        // The adapter receives the new color for dropdown items. Tag chips read the field only
        // when they are created.
        mAdapter.addTagBackgroundColor(tagBackgroundColor);
    }

    /**
     * set background color by string code
     *
     * @param color
     */
    public void setTagBackgroundColor(String color) {
        this.tagBackgroundColor = Color.parseColor(color);
        mAdapter.addTagBackgroundColor(tagBackgroundColor);
    }

    /**
     * set text color
     *
     * @param color
     */
    public void setTagTextColor(int color) {
        this.mTagTextColor = color;
        mAdapter.addTagTextColor(mTagTextColor);
    }

    /**
     * set text color
     *
     * @param color
     */
    public void setTagTextColor(String color) {
        this.mTagTextColor = Color.parseColor(color);
        mAdapter.addTagTextColor(mTagTextColor);
    }

    /**
     * set limit exhausting to show error message
     *
     * @param limitEnded
     */
    public void setMaximumTagLimitMessage(String limitEnded) {
        // Null or empty text falls back to the default message.
        if (TextUtils.isEmpty(limitEnded)) {
            this.mTagLimitMessage = DEFAULT_TAG_LIMIT_MESSAGE;
        } else {
            this.mTagLimitMessage = limitEnded;
        }
    }

    /**
     * set the cross button drawable
     *
     * @param cross img drawable
     */
    public void setCrossButton(Drawable cross) {
        // This only affects chips created afterwards; chips already shown keep their icon.
        this.mCrossDrawable = cross;
        mCrossBitmap = null;
    }

    /**
     * set the cross button bitmap
     *
     * @param cross img bitmap
     */
    public void setCrossButton(Bitmap cross) {
        this.mCrossDrawable = null;
        this.mCrossBitmap = cross;
    }



    //endregion

    /*component level listener*/
    public void initTagListener(TagItemListener mListener){
        // The listener receives onGetAddedItem for each new chip and onGetRemovedItem for each
        // cross-button removal.
        this.mTagItemListener = mListener;
    }


    public void setTagList(List<String> tagItemListener) {
        // A null list is replaced with a fresh empty list before the views are attached.
        this.mTagItemList = tagItemListener == null ? new ArrayList<String>() : tagItemListener;
        addRecyclerView();
    }

    public void setTagList(String... itemList) {
        List<String> items = Arrays.asList(itemList);
        // The items are appended to the current dropdown list, keeping any entries already there.
        mTagItemList.addAll(items);
        addRecyclerView();
    }

    public List<TagModel> getSelectedTags() {
        // Returns the internal list itself, so changes the caller makes to it alter the view's tag
        // state without updating the chips.
        return mTagList;
    }
}
