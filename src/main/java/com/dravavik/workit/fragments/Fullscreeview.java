/*
 * Shows a list of work photos in a swipeable pager that opens at a given index, with an "n /
 * total" counter in the toolbar. The photo list and the start index come in through the
 * constructor. init() builds the adapter, whose constructor sets the first counter, and a page
 * listener updates the counter on each page change. Each page is loaded with Glide, from a web
 * path or from a local file depending on WorkPhotos.isWeb().
 */
package com.dravavik.workit.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravavik.workit.R;
import com.dravavik.workit.controller.FragmentInterface;
import com.dravavik.workit.model.WorkPhotos;
import com.dravavik.workit.util.LogsUtils;

import java.io.File;
import java.util.ArrayList;

public class Fullscreeview extends Fragment {

    @BindView(R.id.img_close)
    ImageView img_close;

    @BindView(R.id.toolbar_backimg)
    ImageView toolbar_backimg;

    @BindView(R.id.toolbar_heading)
    TextView toolbar_heading;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Replaced by the constructor's list; the adapter reads this list live, so changing it after
     * init needs notifyDataSetChanged on the adapter.
     */
    ArrayList<WorkPhotos> images_workers = new ArrayList<>();

    /**
     * Zero-based index of the page to open; the counter shows this index plus one.
     */
    int position=0;
    FragmentInterface objInterface;

    public Fullscreeview(FragmentInterface objInterface,
                         ArrayList<WorkPhotos> images_workers, int position){
        this.objInterface = objInterface;
        this.images_workers = images_workers;
        this.position = position;
    }

    @Override
    public View onCreateView
            (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_imagefullview,container,false);
        ButterKnife.bind(this,view);
        init();
        objInterface.setMainView(view);
        return view;
    }

    public void init(){
        toolbar_backimg.setVisibility(View.VISIBLE);
        img_close.setVisibility(View.GONE);
        CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter();
        viewpager.setAdapter(customPagerAdapter);
        // For example, position 2 with 5 photos opens the third page, and the adapter constructor
        // has already set "3 / 5"; ViewPager clamps a position outside the list to its ends.
        viewpager.setCurrentItem(position,true);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reads getCurrentItem rather than the callback argument; both hold the new page
                // here.
                toolbar_heading.setText((viewpager.getCurrentItem()+1)+" / "+images_workers.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.toolbar_backimg)
    public  void close(View view)
    {
        objInterface.backPressed();
    }

    public class CustomPagerAdapter extends PagerAdapter {

        private LayoutInflater mLayoutInflater;

        public CustomPagerAdapter() {
            mLayoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The adapter must be built after binding, because it writes the toolbar heading and
            // uses getActivity().
            toolbar_heading.setText((position+1)+" / "+images_workers.size());

        }

        @Override
        public int getCount() {
            return images_workers.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the inflated view itself, so plain equality matches a view to
            // its page.
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent, then added to the container below and returned as the
            // page key.
            View itemView = mLayoutInflater.inflate(R.layout.view_page_item, null);
            ImageView itemImage=itemView.findViewById(R.id.image_item);
            WorkPhotos  workPhotos= images_workers.get(position);

            if (workPhotos.isWeb()){
                LogsUtils.INSTANCE.makeLogE("----","workPhotos isWeb "+ workPhotos.getPath());
                Glide.with(getActivity()).load(workPhotos.getPath()).into(itemImage);
            }
            else {

                // Local paths are wrapped in a File; any error while starting the load leaves that
                // page blank.
                try {
                    File imgFile = new  File(workPhotos.getPath());
                    Glide.with(getActivity()).load(imgFile).into(itemImage);
                } catch (Exception ignored) { }
            }

            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem returned for this page.
            container.removeView((View) object);
        }
    }

}
