/*
 * Shows job listings in a RecyclerView, with an optional progress row at the end. By default only
 * the first ten jobs are shown, while setting isViewAll shows the whole list. For that reason add,
 * remove and removeLoadingFooter send change notifications only for positions inside the shown
 * range, and remove tops the shown rows back up to ten. The progress footer is a placeholder job
 * with id 0 appended to the same list. While isLoadingAdded is set, the last position binds as the
 * loading type.
 */
package com.dravavik.workit.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravavik.workit.R;
import com.dravavik.workit.model.JobListingModel;
import com.dravavik.workit.model.Restaurant;
import com.dravavik.workit.model.WorkerType;
import com.dravavik.workit.util.AppConstants;
import com.dravavik.workit.util.LogsUtils;

import java.util.ArrayList;
import java.util.List;

public class RestaurantRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = RestaurantRecyclerViewAdapter.class.getSimpleName();


    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * When false, getItemCount caps the shown rows at ten, and the notification logic in add,
     * remove and removeLoadingFooter checks the same cap.
     */
    public boolean isViewAll = false;
    private List<JobListingModel> jobsList = new ArrayList<>();
    private boolean isLoadingAdded = false;
    Context context;
    private LayoutInflater mInflater;


    // data is passed into the constructor
    public RestaurantRecyclerViewAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Keeps the caller's list object itself, so later add and remove calls change that same list.
     */
    public RestaurantRecyclerViewAdapter(Context context, ArrayList<JobListingModel> jobsList) {
        this.mInflater = LayoutInflater.from(context);
        this.jobsList = jobsList;
        this.context = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {

            case ITEM:

                View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dashboard_new, parent, false);
                viewHolder = new ViewHolder_Job(viewItem);

                break;

            case LOADING:

                View viewLoading = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(viewLoading);

                break;

        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {

        // Only the last list element becomes the loading row, and only while the footer flag is
        // set. For example, with 25 jobs plus the footer the size is 26, so position 25 is
        // LOADING.
        if ((position == jobsList.size() - 1) && isLoadingAdded)
            return LOADING;
        else
            return ITEM;
    }


    @Override
    public long getItemId(int position) {

        // Ids are just positions, so an item's id shifts whenever rows are inserted or removed
        // before it.
        return position;
    }

    @Override
    public int getItemCount() {

        // Worked example: 7 jobs gives a count of 7. With 15 jobs the count is 10 while isViewAll
        // is false and 15 once it is true.
        if (jobsList.size() < 10)
            return jobsList.size();
        else {
            if (!isViewAll)
                return 10;
            if (isViewAll)
                return jobsList.size();
            else
                return jobsList.size();

        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        try {

            // The model is read before the type is checked, so the footer's placeholder is fetched
            // too. Marking the holder not recyclable keeps RecyclerView from reusing it for
            // another position, so state set here, such as the faded expired layout, is not
            // carried over to a different job.
            JobListingModel jobitem = jobsList.get(position);
            holder.setIsRecyclable(false);

            switch (getItemViewType(position)) {

                case ITEM: {

                    if (jobitem != null) {
                        // The name comes from the nested job when one is present, and otherwise
                        // from the listing's own name.
                        if (jobitem.getJob() != null) {

                            ((ViewHolder_Job) holder).jobitem_name.setText(jobitem.getJob().getName());

                        } else {
                            ((ViewHolder_Job) holder).jobitem_name.setText(jobitem.getName());
                        }

                        // An expire status of 1 fades the row to half opacity and loads the
                        // expired drawable into its badge view.
                        if (jobitem.getExpire_status() == 1) {

                            ((ViewHolder_Job) holder).expire_layout.setAlpha(0.5F);
                            Glide.with(context).load(R.drawable.expired).into(((ViewHolder_Job) holder).jobitem_expire);

                        }

                        Glide.with(context).load(jobitem.getRestaurant().getProfileImageUrl()).into(((ViewHolder_Job) holder).jobitem_image);
                        ((ViewHolder_Job) holder).jobitem_date.setText(AppConstants.INSTANCE.dateFormat(jobitem.getJob_detail().getStart_date()));
                        ((ViewHolder_Job) holder).jobitem_hours.setText(jobitem.getJob_detail().getTotal_hours() + " hrs");

                        // How the wage is chosen: a job request with status 4 shows its
                        // negotiation amount, and any other request shows its wage per hour.
                        // Without a request, a listing with status 1 uses its own wage, falling
                        // back to the job detail's wage when that is null. Every remaining case
                        // uses the job detail's wage. Each amount is formatted with the per-hour
                        // string.
                        if (jobitem.getJobRequest() != null) {

                            if (jobitem.getJobRequest().getStatus() == 4) {

                                ((ViewHolder_Job) holder).jobitem_fare.setText(AppConstants.INSTANCE.priceFormat(jobitem.getJobRequest().getNegotiation_amount(), context.getString(R.string.perHour)));

                            } else {

                                ((ViewHolder_Job) holder).jobitem_fare.setText(AppConstants.INSTANCE.priceFormat(jobitem.getJobRequest().getWage_per_hour(), context.getString(R.string.perHour)));

                            }
                        } else if (jobitem.getStatus() == 1) {
                            if (jobitem.getWage_per_hour() != null) {
                                ((ViewHolder_Job) holder).jobitem_fare.setText(AppConstants.INSTANCE.priceFormat(jobitem.getWage_per_hour(), context.getString(R.string.perHour)));
                            } else {
                                ((ViewHolder_Job) holder).jobitem_fare.setText(AppConstants.INSTANCE.priceFormat(jobitem.getJob_detail().getWage_per_hour(), context.getString(R.string.perHour)));
                            }
                        } else {

                            ((ViewHolder_Job) holder).jobitem_fare.setText(AppConstants.INSTANCE.priceFormat(jobitem.getJob_detail().getWage_per_hour(), context.getString(R.string.perHour)));

                        }
                    }
                    // Its own try block means a missing job or type only skips the holiday pay
                    // badge. Type "1" shows the badge, and any other value hides it while keeping
                    // its space.
                    try {
                        if (jobitem.getJob().getType().equals("1")) {

                            ((ViewHolder_Job) holder).holidaypay.setVisibility(View.VISIBLE);

                        } else {

                            ((ViewHolder_Job) holder).holidaypay.setVisibility(View.INVISIBLE);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case LOADING: {
                    break;
                }

            }

        } catch (Exception e) {
            // Any other failure while binding, such as a null job detail or restaurant, is logged
            // at debug level and leaves the row partly filled.
            LogsUtils.INSTANCE.makeLogD(TAG, "exception " + e.getMessage());
        }

    }

    /**
     * Worked example in capped mode: with 10 items, adding an 11th sends nothing, because the
     * shown count stays at ten.
     */
    public void add(JobListingModel FiltersModel) {
        jobsList.add(FiltersModel);
        // Notifies at the new last index while it is shown, so addAll sends one insert per shown element.
        if (isViewAll || jobsList.size() <= 10)
            notifyItemInserted(jobsList.size() - 1);
    }


    public void addAll(List<JobListingModel> mcList) {

        for (JobListingModel list : mcList) {
            add(list);
        }

    }

    /**
     * Finds the first equal element. In capped mode, removing a shown row pulls the next hidden
     * item up into slot 9, hence the extra insert. For example, with 12 items, removing position 3
     * sends removed(3) and then inserted(9). Removing position 10 or later while capped changes no
     * shown row, so nothing is sent.
     */
    public void remove(JobListingModel FiltersModel) {

        int position = jobsList.indexOf(FiltersModel);
        if (position > -1) {
            jobsList.remove(position);
            if (isViewAll || position < 10) {
                notifyItemRemoved(position);
                if (!isViewAll && jobsList.size() >= 10)
                    notifyItemInserted(9);
            }
        }
    }


    /**
     * The footer flag is cleared first so that getItemViewType no longer marks the last row. Items
     * are then removed from the front one at a time through remove, so each shown row gets its own
     * notification. The loop ends only at an empty list, because getItemCount is above zero
     * whenever any item remains.
     */
    public void clear() {

        isLoadingAdded = false;
        while (getItemCount() > 0) {

            remove(getItem(0));
        }

    }

    public boolean isEmpty() {

        return getItemCount() == 0;
    }


    /**
     * Works only in view-all mode. It appends a placeholder listing with id 0 and empty fields,
     * and removeLoadingFooter relies on that zero id to recognise it.
     */
    public void addLoadingFooter() {
        if (isViewAll) {
            isLoadingAdded = true;

            JobListingModel.Job job = new JobListingModel.Job(0, "", "", "", "", "", "", "", "", "");
            WorkerType workerType = new WorkerType(0, "", "", "");
            JobListingModel.JobDetails jobDetails = new JobListingModel.JobDetails(0, 0, 0, "", "", "", "", "", "", workerType, null, "0", "", "");
            add(new JobListingModel(0, "", "", "", "", 0, "", new Restaurant(), 0, 0, job, jobDetails, null, "", 0, "", "", null, 0, ""));
        }
    }

    /**
     * Requires a non-empty list, since an index of -1 would throw. The last element is removed
     * only if its id is 0, so a real last item stays in place. The notification follows the same
     * shown-range rule as add.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = jobsList.size() - 1;
        JobListingModel item = getItem(position);

        if (item.getId() == 0) {
            jobsList.remove(position);
            if (isViewAll || position < 10)
                notifyItemRemoved(position);
        }
    }

    public JobListingModel getItem(int position) {

        return jobsList.get(position);
    }

    /**
     * Drops every item and redraws the list with one full data-set change instead of per-row
     * removals.
     */
    public void removeAll() {
        jobsList.clear();
        notifyDataSetChanged();
    }

}
