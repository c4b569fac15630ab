/*
 * Sets up the job-seeker dashboard screen. It finds the job list and the search field, gives the
 * list a vertical linear layout manager, and attaches a key listener, a text watcher and a
 * pagination scroll listener. It then posts a task to run after a one-second delay. The paging
 * fields hold the current page, the total page count and the loading and last-page flags that a
 * paging flow would track.
 */
package com.dravavik.workit.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ajithvgiri.rangeseekbar.RangeSeekBar;
import com.dravavik.workit.R;
import com.dravavik.workit.util.PaginationScrollListener;

public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * First page index; currentPage starts from this value.
     */
    private static final int PAGE_START = 0;

    private boolean isLoading = false;

    private boolean isLastPage = false;

    private int TOTAL_PAGES = 3;

    private int currentPage = PAGE_START;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_jobseeker_dashboard);
        RecyclerView rv = findViewById(R.id.recycler_apply_now);
        EditText et_search = findViewById(R.id.et_search_dashb);
        RangeSeekBar rangeSeekBar = null;
        if (rangeSeekBar != null) {
            rangeSeekBar.setOnRangeSeekBarChangeListener(
                    new RangeSeekBar.OnRangeSeekBarChangeListener() {
                        @Override
                        public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Number minValue, Number maxValue) {

                        }
                    });
        }

        // Vertical and not reversed, so the first item sits at the top of the list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        // Returning true for the Search and Enter key codes consumes them on both down and up
        // events, so the field's own handling of those keys does not run. Every other key returns
        // false and falls through to the default handling.
        et_search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_SEARCH ||
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    return true;
                }
                return false;
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The overrides report a total page count of zero and state that the list is neither
        // loading nor on its last page.
        rv.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {

            }

            @Override
            public int getTotalPageCount() {
                return 0;
            }

            @Override
            public boolean isLastPage() {
                return false;
            }

            @Override
            public boolean isLoading() {
                return false;
            }
        });
        // The no-argument Handler binds to the looper of the current thread. That is the main
        // thread here, because onCreate runs there, and the runnable fires about 1000 ms later on
        // that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 1000);
    }

    @Override
    public void onClick(View v) {

    }

}
