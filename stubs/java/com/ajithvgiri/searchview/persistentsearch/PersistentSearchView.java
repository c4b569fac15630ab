/*
 * Stand-in: replaces PersistentSearchView of the ajithvgiri searchview library (com.ajithvgiri.searchview,
 * which no registry reachable here serves). A search box for layouts (built in code, no custom attributes):
 * a text field with a clear button, and below it, while the search is being edited, the suggestions of the
 * SearchSuggestionsBuilder (all of them for an empty box, else those for the typed term).
 * SearchListener calls:
 * - onSearchEditOpened: the field got focus (or was tapped while the search was closed);
 * - onSearchTermChanged: the text changed;
 * - onSearch: the keyboard's search/enter key, or a picked suggestion (after the edit closed);
 * - onSuggestion: a suggestion was tapped; true searches its value, false does nothing more;
 * - onSearchCleared: the clear button emptied the text;
 * - onSearchEditBackPressed: Back while editing; false closes the search and then calls onSearchExit;
 * - onSearchEditClosed: the edit closed (closeSearch(), a search, or Back).
 */
package com.ajithvgiri.searchview.persistentsearch;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collection;

public class PersistentSearchView extends LinearLayout {

    private static final int MAX_SUGGESTIONS = 10;

    private final EditText searchField;
    private final LinearLayout suggestionList;
    private SearchSuggestionsBuilder suggestionBuilder;
    private SearchListener searchListener;
    private boolean editing;
    private boolean closing;

    public PersistentSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        searchField = new EditText(context);
        searchField.setSingleLine(true);
        searchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchField.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && !closing) {
                    openSearch();
                }
            }
        });
        searchField.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearch();
            }
        });
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (searchListener != null) {
                    searchListener.onSearchTermChanged(s.toString());
                }
                notifyDataSetChanged();
            }
        });
        searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                    search(getSearchText());
                }
                return true;
            }
        });
        searchField.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK || !editing) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP
                        && (searchListener == null || !searchListener.onSearchEditBackPressed())) {
                    closeSearch();
                    if (searchListener != null) {
                        searchListener.onSearchExit();
                    }
                }
                return true;
            }
        });

        ImageView clearButton = new ImageView(context);
        clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                searchField.setText("");
                if (searchListener != null) {
                    searchListener.onSearchCleared();
                }
            }
        });

        LinearLayout searchRow = new LinearLayout(context);
        searchRow.addView(searchField, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        searchRow.addView(clearButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(searchRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        suggestionList = new LinearLayout(context);
        suggestionList.setOrientation(VERTICAL);
        suggestionList.setVisibility(GONE);
        addView(suggestionList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSuggestionBuilder(SearchSuggestionsBuilder suggestionBuilder) {
        this.suggestionBuilder = suggestionBuilder;
        notifyDataSetChanged();
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public void setSearchHint(String hint) {
        searchField.setHint(hint);
    }

    /** Same as setSearchHint (the app calls both). */
    public void searchHint(String hint) {
        setSearchHint(hint);
    }

    public String getSearchText() {
        return searchField.getText().toString();
    }

    /** Asks the builder again for the suggestions of the current text and shows them while editing. */
    public void notifyDataSetChanged() {
        suggestionList.removeAllViews();
        if (editing && suggestionBuilder != null) {
            String term = getSearchText();
            Collection<SearchItem> items = term.isEmpty()
                    ? suggestionBuilder.buildEmptySearchSuggestion(MAX_SUGGESTIONS)
                    : suggestionBuilder.buildSearchSuggestion(MAX_SUGGESTIONS, term);
            if (items != null) {
                for (final SearchItem item : items) {
                    TextView row = new TextView(getContext());
                    row.setText(item.getTitle());
                    row.setPadding(24, 24, 24, 24);
                    row.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (searchListener != null && searchListener.onSuggestion(item)) {
                                searchField.setText(item.getValue());
                                searchField.setSelection(searchField.getText().length());
                                search(item.getValue());
                            }
                        }
                    });
                    suggestionList.addView(row);
                }
            }
        }
        suggestionList.setVisibility(suggestionList.getChildCount() > 0 ? VISIBLE : GONE);
    }

    /** Ends the edit: hides the suggestions and the keyboard, and tells onSearchEditClosed. */
    public void closeSearch() {
        if (!editing) {
            return;
        }
        editing = false;
        closing = true;
        searchField.clearFocus();
        closing = false;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
        }
        notifyDataSetChanged();
        if (searchListener != null) {
            searchListener.onSearchEditClosed();
        }
    }

    private void openSearch() {
        if (editing) {
            return;
        }
        editing = true;
        if (searchListener != null) {
            searchListener.onSearchEditOpened();
        }
        notifyDataSetChanged();
    }

    private void search(String query) {
        closeSearch();
        if (searchListener != null) {
            searchListener.onSearch(query);
        }
    }

    public interface SearchListener {

        void onSearchEditOpened();

        void onSearchEditClosed();

        boolean onSearchEditBackPressed();

        void onSearchExit();

        void onSearchTermChanged(String term);

        void onSearch(String query);

        boolean onSuggestion(SearchItem searchItem);

        void onSearchCleared();
    }
}
