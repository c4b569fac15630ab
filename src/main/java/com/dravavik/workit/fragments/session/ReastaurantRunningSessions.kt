/*
 * Shows a restaurant's running work sessions in a list loaded from the server, and lets the user
 * cancel bookings, record or correct start and end times, and report no-shows.
 * fetchCurrentRunningSessions rebuilds currentSessions, the full list, and gives the adapter
 * either that list or a copy filtered by job_type, chosen by the status radio group. Adapter
 * callbacks report positions in the shown list, and sessionIndex maps them back into
 * currentSessions. selected_id and selected_time_log_id are shared state: selection and time
 * clicks write them, and the time picker listeners read them only when a time is confirmed.
 * objInterface must be assigned in onViewCreated before init or any request runs, and every
 * successful change triggers a fresh fetch.
 */
package com.dravavik.workit.fragments.session

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.activity.HomeActivity
import com.dravavik.workit.activity.NotificationActivity
import com.dravavik.workit.adapters.SessionRecyclerViewAdapter
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.UserLogin
import com.dravavik.workit.fragments.bookings.restaurant.CancelSessionFragment
import com.dravavik.workit.fragments.bookings.restaurant.MessageWindowFragment
import com.dravavik.workit.fragments.dashboard.NotificationListFragment
import com.dravavik.workit.fragments.jobs.MyJobsDetailsFragment
import com.dravavik.workit.fragments.ratings.NotRatedList
import com.dravavik.workit.interfaces.SessionOnClickListener
import com.dravavik.workit.model.ResturantSession
import com.dravavik.workit.model.SessionCancelEvent
import com.dravavik.workit.model.User
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.CustomTimePickerDialog
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import com.dravavik.workit.util.Util

import java.sql.Time
import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The FragmentInterface passed in is kept in _objInterface and copied into objInterface in
 * onViewCreated; every navigation, progress and drawer call goes through it.
 */
class ReastaurantRunningSessions(val _objInterface: FragmentInterface) : Fragment(), SessionOnClickListener {
    private val TAG = ReastaurantRunningSessions::class.java.simpleName

    /**
     * Assigned only in onViewCreated. Any use before that throws
     * UninitializedPropertyAccessException, so onViewCreated assigns it before calling init or
     * fetching.
     */
    private lateinit var objInterface: FragmentInterface
    /**
     * The radio group listener replaces this adapter, so handlers set on it in init must be copied
     * over on each swap, as that listener does.
     */
    lateinit var mySessionRecyclerViewAdapter: SessionRecyclerViewAdapter
    /**
     * Full, unfiltered session list in server order, with the first item of each server section
     * flagged as a header. The "all" adapter receives this instance itself, while the job-type
     * filters receive new ArrayList copies.
     */
    private var currentSessions = kotlin.collections.ArrayList<ResturantSession>()

    var textView: TextView? = null
    var lyout: RelativeLayout? = null

    /**
     * Sent as the page number with a page size of 10. The shown code only ever sets it to 0, so
     * the page-0 branch in fetchCurrentRunningSessions is the one that runs.
     */
    private var page_count = 0

    /**
     * A comma-joined list of session ids from generateIds, or a single id from a start or end time
     * click. Emptied by clearSelection and read by the three-argument timePickerDialog listener at
     * confirm time.
     */
    private var selected_id = ""
    /**
     * Built in parallel with selected_id, but it holds only the sessions that have a
     * booking_time_log, so the two lists can differ in length.
     */
    private var selected_time_log_id = ""

    /**
     * Used by getworkers; the other request methods create their own ApiInterface instance per
     * call.
     */
    val apiService = ApiClient.getClient().create(ApiInterface::class.java)

    private var temp_Time = ""
    /**
     * Set by the no-show popup from the tapped session and sent by getworkers, so it must be set
     * before the "no thanks" tap calls getworkers.
     */
    private var bookind_id = ""
    var mUserlist = ArrayList<User>()


    /**
     * Builds the cancel dialog. When dateComdition is 1, the user picks a reason from a spinner;
     * for any other value the spinner is hidden and a free-text field is used. The Yes button then
     * either opens CancelSessionFragment or calls cancelBooking.
     */
    override fun cancelSession(
        bookings: ResturantSession.Booking,
        position: Int,
        dateComdition: Int
    ) {
        var reason: String? = null
        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.booking_cancel_alert_layout, null)

        dialogView.setBackgroundColor(resources.getColor(android.R.color.transparent))
        val dialog = AlertDialog.Builder(requireActivity())
            .setView(dialogView)
            .show()
        dialogView.findViewById<Spinner>(R.id.cancel_reason)
            .setPrompt("Select a reason")

        // Only condition 1 fills the spinner from array_reasons_condition_new. In the other branch
        // the spinner gets no adapter, so its selection listener never supplies a reason.
        if (dateComdition == 1) {
            dialogView.findViewById<TextView>(R.id.title_text)
                .setText(resources.getString(R.string.reason4))
            dialogView.findViewById<Spinner>(R.id.cancel_reason).adapter =
                ArrayAdapter.createFromResource(
                    requireContext(),
                    R.array.array_reasons_condition_new,
                    R.layout.spinner_item
                )

        } else {

            dialogView.findViewById<TextView>(R.id.title_text)
                .setText("Are you sure want to cancel this booking?")
            dialogView.findViewById<Spinner>(R.id.cancel_reason).visibility = View.GONE
            dialogView.findViewById<EditText>(R.id.reason_type).visibility = View.VISIBLE
            reason = dialogView.findViewById<EditText>(R.id.reason_type).text.toString()
        }
        // Spinner index of the chosen reason, updated by the listener below. In condition 1, index
        // 2 sends the user to CancelSessionFragment instead of cancelling directly.
        var pos = 0
        dialogView.findViewById<Spinner>(R.id.cancel_reason).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {

                    reason = parent.getItemAtPosition(position).toString()
                    pos = position
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    reason =
                        dialogView.findViewById<Spinner>(R.id.cancel_reason).selectedItem.toString()
                }

            }


        dialogView.findViewById<Button>(R.id.yes).setOnClickListener {
            Log.e("gfgdfjds", "hjdshjkfsdf")
            dialog.dismiss()
            // For any condition other than 1, reason is replaced here by the text of reason_type.
            // Condition 1 keeps the spinner choice, which must equal the sentence below exactly,
            // case included, since ignoreCase is false.
            if (dateComdition != 1)
                reason = dialogView.findViewById<EditText>(R.id.reason_type).text.toString()

            // Stays 0 unless condition 1 chose exactly the reason text below. It is sent to the
            // server, or passed in the bundle, as the string "0" or "1".
            var status = 0

            if (dateComdition == 1) {
                if (reason.equals(
                        "We do not need this worker anymore",
                        false
                    )
                )
                    status = 1

            }

            // Example: condition 1 with spinner index 2 puts booking_id, status, position "1" and
            // notes into a bundle and adds CancelSessionFragment, with no network call. Condition
            // 1 at any other index, and every other condition, go to cancelBooking with the
            // adapter position and the chosen status.
            if (dateComdition == 1) {
                if (pos == 2) {
                    val bundle = Bundle()
                    bundle.putString(
                        "booking_id", "" + bookings.id
                    )
                    bundle.putString("status", "" + status)
                    bundle.putString("position", "1")
                    bundle.putString(
                        "notes",
                        "" + reason
                    )

                    commitFragment(CancelSessionFragment(objInterface, bundle))

                } else
                    cancelBooking(bookings.id, reason!!, position, status, dateComdition)
            } else
                cancelBooking(bookings.id, reason!!, position, status, dateComdition)


        }
        // No only closes the dialog; nothing is sent and the list is left as it is.
        dialogView.findViewById<Button>(R.id.no).setOnClickListener {
            dialog.dismiss()
            Log.e("postions", ">>>>>" + pos)
        }
    }


    /**
     * Together with onViewCreated and onResume, one appearance of the fragment starts three
     * fetches. Each response clears and refills currentSessions, so the response that arrives last
     * decides the contents.
     */
    override fun onStart() {
        super.onStart()
        fetchCurrentRunningSessions("")
        EventBus.getDefault().register(this)
    }


    /**
     * Unregistering here pairs with the registration in onStart, so SessionCancelEvent is only
     * delivered while the fragment is started.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any SessionCancelEvent posted while the fragment is started reloads the full list with an
     * empty keyword, which ignores any text still in the search field.
     */
    @Subscribe
    fun onEvent(event: SessionCancelEvent) {
        fetchCurrentRunningSessions("")
    }

    /**
     * Posts the cancellation with the notes, the status as a string and the stored auth token. On
     * success, cancelststus 1 adds a new list fragment and then, after 100 ms,
     * CancelSessionFragment on top of it with the booking id and status; any other value commits a
     * fresh list through objInterface.
     */
    private fun cancelBooking(
        booking_id: Int,
        notes: String,
        position: Int,
        status: Int,
        cancelststus: Int
    ) {
        objInterface.showProgress()
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val call = apiService.performCancelBooking(
            booking_id,
            notes,
            "" + status,
            PreferenceUtils.getInstance(activity).getAuthToken()
        )
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                try {
                    objInterface.hideProgress()
                    LogsUtils.makeLogD(
                        TAG, "response " +
                                response.body()
                    )
                    // A missing body makes this line throw, and the catch below turns that into
                    // the generic snackbar.
                    val jsonObject = JSONObject(response.body().toString())
                    // getInt throws if "success" is absent or not numeric; that case also ends in
                    // the catch.
                    if (jsonObject.getInt("success") == 1) {


                        if (cancelststus == 1) {
                            val bundle = Bundle()

                            bundle.putString(
                                "booking_id", "" + booking_id
                            )
                            bundle.putString("status", "" + status)



                            // commitFragment adds rather than replaces, so the new list is stacked
                            // above this one. The Handler posts on the thread's looper, which puts
                            // the CancelSessionFragment transaction after this one.
                            commitFragment(
                                ReastaurantRunningSessions(
                                    objInterface
                                )
                            )

                            val handler = Handler()
                            handler.postDelayed({

                                val fragment = CancelSessionFragment(objInterface, bundle)
                                commitFragment(fragment)

                            }, 100)

                        } else {

                            objInterface.commit(
                                ReastaurantRunningSessions(
                                    objInterface
                                )
                            )

                        }

                    }
                    // Runs for both success and failure responses, so the server's message is
                    // always shown once the JSON parses.
                    LogsUtils.snackBar(view, jsonObject.getString("message"))

                } catch (e: Exception) {
                    LogsUtils.makeLogE(
                        TAG,
                        e.message
                    )
                    LogsUtils.snackBar(view, "Something went wrong !")
                }
            }

            // A network failure only hides the progress indicator and logs; the user sees no
            // message.
            override fun onFailure(
                call: Call<JsonElement>,
                t: Throwable
            ) {
                objInterface.hideProgress()
                LogsUtils.makeLogD(TAG, ">>$t")
            }
        })
    }


    /**
     * Adds into fragment_switch and pushes the back stack, keeping the current fragment
     * underneath. If the fragment is detached, activity is null and nothing happens.
     */
    fun commitFragment(fragment: Fragment) {
        activity?.supportFragmentManager?.beginTransaction()?.let {
            it.add(R.id.fragment_switch, fragment)
            it.addToBackStack("")
            it.commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sessions, container, false)
    }

    /**
     * Opens the message window for the booking with status fixed at "0"; the position argument is
     * not used here.
     */
    override fun showMessageWindow(bookingid: Int, position: Int) {

        val bundle = Bundle()
        bundle.putString("booking_id", "" + bookingid)
        bundle.putString("status", "" + 0)

        objInterface.commit(MessageWindowFragment(objInterface, bundle))
    }

    /**
     * objInterface has to be set before init, because init and the fetch call it straight away.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        objInterface = _objInterface
        init()
        fetchCurrentRunningSessions("")

    }

    override fun onResume() {
        super.onResume()
        fetchCurrentRunningSessions("")

    }

    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Wires the toolbar, notification badge, list, search box, job-type filter and adapter
     * callbacks. getworkers calls it again after a no-show, which builds a fresh adapter on the
     * same currentSessions and re-registers every listener.
     */
    fun init() {
        requireView().findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.VISIBLE


        // The badge shows the count stored in preferences when init runs; nothing in this class
        // refreshes it later.
        textView = view?.findViewById(R.id.notification_text)
        val n_count: String =
            PreferenceUtils.getInstance(context).getNotificationCount()
        lyout = view?.findViewById(R.id.layout_bell_icon)
        textView?.text = n_count
        lyout?.setOnClickListener {
            showNotificationListFragment()
        }
        lyout?.visibility = View.VISIBLE
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_sessions).layoutManager =
            linearLayoutManager
        mySessionRecyclerViewAdapter =
            SessionRecyclerViewAdapter(requireContext(), currentSessions, this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_sessions).adapter =
            mySessionRecyclerViewAdapter
        mySessionRecyclerViewAdapter.notifyDataSetChanged()
        val pref = PreferenceUtils.getInstance(
            context
        )
        val guestuser = pref!!.getGuest_login()
        if (guestuser) {
            requireView().findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.toolbar_home).visibility = View.VISIBLE
        }
        // Home clears the fragment stacks before opening UserLogin, so Back does not return to
        // this list.
        requireView().findViewById<ImageView>(R.id.toolbar_home).setOnClickListener {
            objInterface.clearStacks()
            objInterface.commit(UserLogin(objInterface))
        }

          // The watcher only toggles the clear icon: it is invisible at length 0 and visible
          // otherwise. Searching itself happens on the IME action.
          requireView().findViewById<EditText>(R.id.inputSearch)
              .addTextChangedListener(object : TextWatcher {
                  override fun afterTextChanged(editable: Editable) {
                      val text = editable.length
                      if (text == 0) {
                          requireView().findViewById<ImageView>(R.id.clearImageView).visibility =
                              View.INVISIBLE
                      } else {
                          requireView().findViewById<ImageView>(R.id.clearImageView).visibility =
                              View.VISIBLE
                      }
                  }

                  override fun beforeTextChanged(
                      charSequence: CharSequence,
                      i: Int,
                      i1: Int,
                      i2: Int
                  ) {
                  }

                  override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
              })
        // The search action resets page_count, fetches with the typed text and hides the keyboard.
        // Returning false leaves the action unconsumed, so the default editor handling also runs.
        requireView().findViewById<EditText>(R.id.inputSearch)
              .setOnEditorActionListener { textView, i, keyEvent ->
                  if (i == EditorInfo.IME_ACTION_SEARCH) {
                      requireView().findViewById<CardView>(R.id.cardView).performClick()
                      page_count = 0
                      fetchCurrentRunningSessions(textView.text.toString())
                      //To close the keyboard once action is clicked
                      HomeActivity.hideSoftKeyboard(requireActivity())
                  }
                  false
              }
          // setText("") also fires the watcher above, which hides the clear icon before the
          // unfiltered reload.
          requireView().findViewById<ImageView>(R.id.clearImageView).setOnClickListener {
              requireView().findViewById<EditText>(R.id.inputSearch).setText("")
              fetchCurrentRunningSessions("")
          }
          // Builds a new adapter for the chosen filter. The direct-job button keeps job_type 1 and
          // the public-job button keeps job_type 0; for example, types [1,0,1] show two rows under
          // direct. Any other checked id shows currentSessions itself.
          requireView().findViewById<RadioGroup>(R.id.radio_group_status).setOnCheckedChangeListener() {
            radioGroup, i ->
            val previousAdapter = mySessionRecyclerViewAdapter
            mySessionRecyclerViewAdapter = when (radioGroup.checkedRadioButtonId) {
                R.id.radio_direct_job -> {
                    val list = ArrayList(currentSessions.filter { it.job.job_type == 1 })
                    SessionRecyclerViewAdapter(requireContext(), list, this)
                }
                R.id.radio_public_job -> {
                    val list = ArrayList(currentSessions.filter { it.job.job_type == 0 })
                    SessionRecyclerViewAdapter(requireContext(), list, this)
                }
                else -> {
                    SessionRecyclerViewAdapter(requireContext(), currentSessions, this)
                }

            }
            // The no-show and job-detail handlers are assigned only once in init, on the first
            // adapter. Copying them keeps those clicks working after every filter change.
            mySessionRecyclerViewAdapter.noShowClicked = previousAdapter.noShowClicked
            mySessionRecyclerViewAdapter.showJobDetail = previousAdapter.showJobDetail
            requireView().findViewById<RecyclerView>(R.id.recyclerView_sessions).adapter =
                mySessionRecyclerViewAdapter
            mySessionRecyclerViewAdapter.notifyDataSetChanged()

            // The empty message depends on the filtered count. A filter can show it even when
            // currentSessions has items of the other job type.
            if(mySessionRecyclerViewAdapter.itemCount == 0 ){
                requireView().findViewById<TextView>(R.id.txt_message).visibility = View.VISIBLE
            } else{
                requireView().findViewById<TextView>(R.id.txt_message).visibility = View.GONE
            }
        }

          // The adapter passes a position in the shown list, and sessionIndex maps it to the
          // session in currentSessions. The popup then offers either the no-show screen or "no
          // thanks", which calls getworkers.
          mySessionRecyclerViewAdapter.noShowClicked = {
              val index = sessionIndex(it)
              System.out.println("cussrentSession:" + Gson().toJson(currentSessions.get(index)))



              val bundle = Bundle()
              bundle.putString(
                  "booking_id", "" + currentSessions.get(index).booking_id


              )

              bookind_id = "" +currentSessions.get(index).booking_id

              val dialogView =
                  LayoutInflater.from(context).inflate(R.layout.noshow_popup, null)

              dialogView.setBackgroundColor(resources.getColor(android.R.color.transparent))
              val dialog = android.app.AlertDialog.Builder(requireActivity())
                  .setView(dialogView)
                  .show()


              val nothanks = dialogView.findViewById<TextView>(R.id.tv_nothanks)

          nothanks.setOnClickListener {

              // getworkers reads bookind_id, which was set above from the same session when the
              // popup opened.
              getworkers()

              dialog.dismiss()

          }

              val button: Button = dialogView.findViewById(R.id.btn_noshow)

              button.setOnClickListener {
                  dialog.dismiss()
                  // NoShowFragment receives a bundle that holds only the booking_id of the tapped
                  // session.
                  objInterface.commit(NoShowFragment(objInterface, bundle))
              }
          }

        // Passes the session's job object, not a Bundle despite the variable name, to
        // MyJobsDetailsFragment with the flag "1".
        mySessionRecyclerViewAdapter.showJobDetail = {
            LogsUtils.makeLogE("dats", ">>>")
            val bundle = currentSessions[sessionIndex(it)].job
            objInterface.commit(MyJobsDetailsFragment(objInterface, bundle, "1"))
        }
        // The drawer is locked and the back arrow hidden, though the back arrow keeps a listener
        // that calls backPressed if it is shown again.
        objInterface.lockDrawer()
        requireView().findViewById<ImageView>(R.id.toolbar_backimg).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.toolbar_heading).text =
            getString(R.string.title_session)
        requireView().findViewById<ImageView>(R.id.toolbar_backimg).setOnClickListener {
            objInterface.backPressed()
        }
        // Accept opens the start-time picker and Reject opens the end-time picker, both as new
        // entries with no preset. They apply to whatever selected_id and selected_time_log_id hold
        // when the user confirms.
        requireView().findViewById<LinearLayout>(R.id.linearLayoutAccept).setOnClickListener {
            timePickerDialog(true, false, null)
        }
        requireView().findViewById<LinearLayout>(R.id.linearLayoutReject).setOnClickListener {
            timePickerDialog(false, false, null)
        }


// The rating entry is shown only when preferences report an approved status.
if (PreferenceUtils.getInstance(activity).getApprovedStatus()) {
    requireView().findViewById<LinearLayout>(R.id.linearLayoutRate).visibility = View.VISIBLE
} else {
    requireView().findViewById<LinearLayout>(R.id.linearLayoutRate).visibility = View.GONE
}
        requireView().findViewById<LinearLayout>(R.id.linearLayoutRate).setOnClickListener {
            objInterface.commit(NotRatedList(objInterface))
        }
    }





    fun showNotifications() {
        val intent = Intent(activity, NotificationActivity::class.java)
        requireActivity().startActivity(intent)
    }

    /**
     * Unlike commitFragment, this replaces the content of framelayout, so this fragment is removed
     * rather than kept underneath.
     */
    fun showNotificationListFragment() {
        val fragment = NotificationListFragment(objInterface)
        activity?.supportFragmentManager?.beginTransaction()?.let {
            it.replace(R.id.framelayout, fragment)
            it.addToBackStack("")
            it.commit()
        }
    }

    override fun onRated(position: Int) {
        TODO("not implemented")
    }


    /**
     * Toggles the selection on the underlying session, not the filtered copy, then rebuilds the id
     * lists. generateIds(true) shows the start/end bar while at least one session is selected.
     */
    override fun onSelectionClick(position: Int) {
        val index = sessionIndex(position)
        currentSessions[index].selected = !currentSessions[index].selected
        mySessionRecyclerViewAdapter.notifyDataSetChanged()
        generateIds(true)
    }

    /**
     * Maps a position in the shown list to an index in currentSessions. Example: types [0,1,0,1]
     * under the direct filter give the filtered list [s1, s3], so position 1 returns 3. With no
     * filter checked, or no view, the position is returned unchanged. The === check finds the
     * exact object even when other sessions are equal by value.
     */
    private fun sessionIndex(position: Int): Int {
        val jobType = when (view?.findViewById<RadioGroup>(R.id.radio_group_status)?.checkedRadioButtonId) {
            R.id.radio_direct_job -> 1
            R.id.radio_public_job -> 0
            else -> return position
        }
        val item = currentSessions.filter { it.job.job_type == jobType }[position]
        return currentSessions.indexOfFirst { it === item }
    }


    /**
     * Does nothing when Util.isNetworkAvailable is false. getString also turns a numeric 1 into
     * "1", so either form of success reruns init and reloads the list.
     */
    private fun getworkers() {
        if (Util.isNetworkAvailable) {
            objInterface.showProgress()
            val call = apiService.noShowSystem(
                bookind_id,
                PreferenceUtils.getInstance(activity).getAuthToken()
            )
            call.enqueue(object : Callback<JsonElement> {
                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    objInterface.hideProgress()
                    // isAdded guards against showing a snackbar or reading resources after the
                    // fragment has been detached.
                    if (isAdded) LogsUtils.snackBar(view, getString(R.string.servererror))
                }

                override fun onResponse(
                    call: Call<JsonElement>,
                    response: Response<JsonElement>?
                ) {
                    objInterface.hideProgress()
                    try {
                        val jsonObject = JSONObject(response?.body().toString())
                        if (jsonObject.getString("success").equals("1")) {




                            init()
                            fetchCurrentRunningSessions("")



                        } else if (isAdded) {
                            LogsUtils.snackBar(view, jsonObject.optString("message", getString(R.string.servererror)))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (isAdded) LogsUtils.snackBar(view, getString(R.string.servererror))
                    }
                }
            })
        }
    }

    /**
     * Presets the picker from the stored start_time in H:mm form: "09:30" becomes Time(9,30,0). A
     * missing log, a missing time or a bad format leaves it null. The existing multi-selection is
     * cleared and replaced by this single session's ids. isUpateTime is true when a start time
     * already exists, which selects the update request over the add request.
     */
    override fun onStartTimeClick(position: Int, endTime: String) {
        val index = sessionIndex(position)
        var oldTime: Time? = null
        try {
            val time: List<String> =
                currentSessions[index].booking_time_log.start_time.split(":")
            oldTime = Time(time[0].toInt(), time[1].toInt(), 0)
        } catch (e: Exception) {
            // no usable time yet, the picker opens without a preset
        }
        clearSelection()
        selected_id = ""
        selected_time_log_id = ""
        // With every selection cleared, this empties both id fields, hides the start/end bar and
        // closes the keyboard, before the single session's ids are set below.
        generateIds(false)
        this.temp_Time = endTime
        selected_id = "" + currentSessions.get(index).id
        if (currentSessions.get(index).booking_time_log != null)
            selected_time_log_id = "" + currentSessions.get(index).booking_time_log.id
        timePickerDialog(
            true,
            currentSessions.get(index).booking_time_log != null && currentSessions.get(index).booking_time_log.start_time != null,
            oldTime
        )
    }

    /**
     * Same flow as onStartTimeClick, but for the end time. The picker opens only when a start time
     * is already recorded; otherwise the click has no visible effect.
     */
    override fun onEndTimeClick(position: Int, startTime: String) {
        val index = sessionIndex(position)
        var oldTime: Time? = null
        try {
            val time: List<String> =
                currentSessions[index].booking_time_log.end_time.split(":")
            oldTime = Time(time[0].toInt(), time[1].toInt(), 0)
        } catch (e: Exception) {
            // no usable time yet, the picker opens without a preset
        }
        clearSelection()
        selected_id = ""
        selected_time_log_id = ""
        generateIds(false)
        this.temp_Time = startTime
        selected_id = "" + currentSessions.get(index).id
        if (currentSessions.get(index).booking_time_log != null)
            selected_time_log_id = "" + currentSessions.get(index).booking_time_log.id
        if (currentSessions.get(index).booking_time_log != null && currentSessions.get(index).booking_time_log.start_time != null)
            timePickerDialog(
                false,
                currentSessions.get(index).booking_time_log != null && currentSessions.get(index).booking_time_log.end_time != null,
                oldTime
            )
    }

    /**
     * Requires the session to have a booking_time_log whose start or end time is in H:mm form;
     * this parse is not guarded, so anything else throws here. It passes the currentSessions
     * index, which the four-argument overload uses directly.
     */
    override fun onConfirmed(position: Int, isStartTime: Boolean) {
        val index = sessionIndex(position)
        var time: Time? = null
        if (isStartTime) {
            val starttime = currentSessions[index].booking_time_log.start_time.split(":")
            time = Time(starttime[0].toInt(), starttime[1].toInt(), 0)
            timePickerDialog(true, false, index, time)
        } else {
            val endTime = currentSessions[index].booking_time_log.end_time.split(":")
            time = Time(endTime[0].toInt(), endTime[1].toInt(), 0)
            timePickerDialog(false, false, index, time)
        }
    }

    /**
     * The listener reads selected_id and selected_time_log_id when the user confirms, not when the
     * dialog opens. An end time is sent as type "1" with an empty start, and a start time as type
     * "0" with end "0". The inner if/else branches pass the same values; isUpateTime decides the
     * endpoint inside updateTimes.
     */
    private fun timePickerDialog(isStartTime: Boolean, isUpateTime: Boolean, time: Time?) {
        val dialogueListener = object : CustomTimePickerDialog.DateDialogListener {
            override fun OnDateValidate(time: String) {
                LogsUtils.makeLogE(TAG, time)
                if (!isStartTime) {
                        if (isUpateTime)
                            updateTimes("1", "", time, selected_id, selected_time_log_id,isUpateTime)
                    else
                            updateTimes("1", "", time, selected_id, selected_time_log_id,isUpateTime)
                } else {
                    if (isUpateTime)
                        updateTimes("0", time, "0", selected_id, "" + selected_time_log_id,isUpateTime)
                    else
                        updateTimes("0", time, "0", selected_id, selected_time_log_id,isUpateTime)
                }
            }
        }
        // Four titles are possible: start or end, each as a new entry or as an update.
        val title: String
        title = if (isStartTime)
            if (!isUpateTime) getString(R.string.start) else getString(R.string.update_starttime)
        else
            if (!isUpateTime) getString(R.string.end) else getString(R.string.update_endtime)
        val timePickerDialog = CustomTimePickerDialog(requireActivity(), dialogueListener, title)
        // Without a preset time, the picker opens at whatever CustomTimePickerDialog uses by
        // default.
        if (time != null) {
            timePickerDialog.setTime(time.hours, time.minutes)
        }
        timePickerDialog.show()
    }

    /**
     * Joins the selected sessions' ids with commas and strips the final comma. Example: selected
     * sessions 4 and 7, where only 4 has a time log with id 11, give selected_id "4,7" and
     * selected_time_log_id "11". The locals shadow the fields and are copied into them at the end.
     * Returns whether anything was selected.
     */
    private fun generateIds(showStartEnd: Boolean): Boolean {
        var selected = false
        var selected_id = ""
        var selected_time_log_id = ""
        for (session in currentSessions) {
            if (session.selected) {
                selected_id += session.id.toString() + ","
                if (session.booking_time_log != null)
                    selected_time_log_id += session.booking_time_log.id.toString() + ","
                selected = true
            }
        }
        if (selected_id.contains(",")) {
            val id = selected_id.lastIndexOf(",")
            selected_id = selected_id.substring(0, id)
        }
        if (selected_time_log_id.contains(",")) {
            val id = selected_time_log_id.lastIndexOf(",")
            selected_time_log_id = selected_time_log_id.substring(0, id)
        }
        this.selected_id = selected_id
        this.selected_time_log_id = selected_time_log_id
        // With showStartEnd true, the bar is visible only while something is selected; with false,
        // it is always hidden.
        if (showStartEnd) {
            if (selected_id.length > 0) {
                requireView().findViewById<LinearLayout>(R.id.linlay_startend).visibility =
                    View.VISIBLE
            } else
                requireView().findViewById<LinearLayout>(R.id.linlay_startend).visibility =
                    View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.linlay_startend).visibility = View.GONE
        }
        HomeActivity.hideSoftKeyboard(requireActivity())
        return selected
    }

    /**
     * Clears the selection flags on every session and both id fields, then redraws. The start/end
     * bar is left as it is.
     */
    private fun clearSelection() {
        for (session in currentSessions) {
            session.selected = false
        }
        selected_id = ""
        selected_time_log_id = ""
        mySessionRecyclerViewAdapter.notifyDataSetChanged()
    }

    //api's
    fun fetchCurrentRunningSessions(search_keyword: String) {
        // Requests one page of 10 sessions for the stored restaurant and keyword. The response's
        // "sessions" is an array of sections, each an array of session objects; they are
        // flattened, with the first item of each section marked as a header. Example: [[a,b],[c]]
        // becomes a(header), b, c(header).
        objInterface.showProgress()
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val call = apiService.getCurrentRunningSessions(
            PreferenceUtils.getInstance(requireContext()).getRestaurant_id(),
            PreferenceUtils.getInstance(activity).getAuthToken(),
            search_keyword,
            10,
            page_count
        )
        call.enqueue(object : Callback<JsonElement> {
            override fun onFailure(
                call: Call<JsonElement>,
                t: Throwable
            ) {
                LogsUtils.makeLogD(
                    TAG,
                    ">>$t"
                )
                objInterface.hideProgress()
            }

            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                objInterface.hideProgress()
                // Cleared before parsing, so any response, including a failed parse or a
                // non-success, leaves currentSessions empty until new items are added.
                currentSessions!!.clear()
                try {
                    val jsonObject = JSONObject(response.body().toString())
                    if (jsonObject.getInt("success") == 1) {
                        val json = jsonObject.getJSONArray("sessions")
                        currentSessions!!.clear()
                        //loop through to get all the section which is JSONArray of JSONObjects.
                        for (i in 0 until json.length()) {
                            val section = json.getJSONArray(i)
                            //loop though items of a section
                            for (j in 0 until section.length()) {
                                val item = section.getJSONObject(j)
                                val categoryItemList =
                                    Gson().fromJson(
                                        item.toString(),
                                        ResturantSession::class.java
                                    )
                                if (j == 0) {
                                    categoryItemList.isHeader = true
                                }
                                currentSessions!!.add(categoryItemList)
                            }
                        }

                        // The current radio filter is applied again, so a reload keeps the filter
                        // the user chose.
                        mySessionRecyclerViewAdapter.setData(
                            when (requireView().findViewById<RadioGroup>(R.id.radio_group_status).checkedRadioButtonId) {
                                R.id.radio_direct_job -> {
                                    ArrayList(currentSessions.filter { it.job.job_type == 1 })
                                }
                                R.id.radio_public_job -> {
                                    ArrayList(currentSessions.filter { it.job.job_type == 0 })
                                }
                                else -> {
                                    currentSessions
                                }

                            }
                        )
                        mySessionRecyclerViewAdapter.notifyDataSetChanged()

                        requireView().findViewById<TextView>(R.id.txt_message).visibility =
                            View.GONE
                    } else {
                        // Because the list was cleared on entry, a non-success response on page 0
                        // always ends with the adapter cleared and the empty message shown.
                        if (page_count == 0) {
                            val etText = requireView().findViewById<EditText>(R.id.inputSearch).text
                            if (etText.length > 0) {
                                currentSessions!!.clear()
                                mySessionRecyclerViewAdapter.clearAll()
                                mySessionRecyclerViewAdapter.notifyDataSetChanged()
                            }

                            if (currentSessions!!.size == 0) {
                                currentSessions!!.clear()
                                mySessionRecyclerViewAdapter.clearAll()
                                mySessionRecyclerViewAdapter.notifyDataSetChanged()
                                requireView().findViewById<TextView>(R.id.txt_message).visibility =
                                    View.VISIBLE
                            } else {
                                requireView().findViewById<TextView>(R.id.txt_message).visibility =
                                    View.GONE
                            }
                        }

                    }
                } catch (ex: Exception) {
                    // requireView throws here if the view is gone when the response arrives; that
                    // lands in this catch, and the snackbar is skipped when the fragment is no
                    // longer added.
                    LogsUtils.makeLogE(
                        TAG, "exact exception on load first" +
                                ex.printStackTrace()
                    )
                    if (isAdded) LogsUtils.snackBar(view, getString(R.string.servererror))
                    objInterface.hideProgress()
                }
            }
        })
    }

    /**
     * With isUpdate, sends updateSessionTime keyed by the time log id and restaurant id; otherwise
     * sends addSessionTime keyed by the booking id and time log id. Each value is turned into a
     * string with "" +. A success reloads the list and shows the server's message.
     */
    private fun updateTimes(
        type: String,
        start_time: String,
        end_time: String,
        booking_id: String,
        booking_time_log_id: String,
        isUpdate: Boolean
    ) {
        objInterface.showProgress()
        LogsUtils.makeLogD(TAG, "selected booking time log id " + booking_id)
        LogsUtils.makeLogD(TAG, "selected booking time log id " + booking_time_log_id)
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val call: Call<JsonElement>
        if (isUpdate)
            call = apiService.updateSessionTime(
                "" + PreferenceUtils.getInstance(activity).getAuthToken(),
                "" + PreferenceUtils.getInstance(activity).getRestaurant_id(),
                "" + booking_time_log_id,
                "" + type,
                "" + start_time,
                "" + end_time
            )
        else
            call = apiService.addSessionTime(
                "" + PreferenceUtils.getInstance(activity).getAuthToken(),
                "" + type,
                "" + booking_id,
                "" + booking_time_log_id,
                "" + start_time,
                "" + end_time
            )
        call.enqueue(object : Callback<JsonElement> {
            override fun onFailure(
                call: Call<JsonElement>,
                t: Throwable
            ) {
                LogsUtils.makeLogD(
                    "----",
                    ">>$t"
                )
                objInterface.hideProgress()
            }

            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                objInterface.hideProgress()
                try {
                    val jsonObject =
                        JSONObject(response.body().toString())
                    if (jsonObject.getInt("success") == 1) {
                        fetchCurrentRunningSessions("")
                        if (type.equals("1")) {
                            LogsUtils.snackBar(view, jsonObject.getString("message"))
                        } else {
                            LogsUtils.snackBar(view, jsonObject.getString("message"))
                        }
                    } else {
                        LogsUtils.snackBar(view, jsonObject.getString("message"))
                    }
                } catch (ex: Exception) {
                    LogsUtils.makeLogE(
                        TAG, "exact exception on load first" +
                                ex.printStackTrace()
                    )
                    if (isAdded) LogsUtils.snackBar(view, getString(R.string.servererror))
                    objInterface.hideProgress()
                }
            }
        })
        // Runs right after enqueueing, before any response. The request already holds the ids as
        // arguments, so clearing the selection here does not change what is sent.
        clearSelection()
    }

    /**
     * Sends updateSessionTime with the same time as both start and end; type 0 marks a start time
     * and type 1 an end time. A success reloads the list, and the server's message is shown
     * whenever the JSON parses.
     */
    private fun confirmTime(type: Int, time: String, booking_time_log_id: Int) {
        objInterface.showProgress()
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val call = apiService.updateSessionTime(
            PreferenceUtils.getInstance(activity).getAuthToken(),
            PreferenceUtils.getInstance(activity).getRestaurant_id(), booking_time_log_id.toString(), type.toString(), time,
            time
        )
        call.enqueue(object : Callback<JsonElement> {
            override fun onFailure(
                call: Call<JsonElement>,
                t: Throwable
            ) {
                LogsUtils.makeLogD(
                    TAG,
                    ">>$t"
                )
                objInterface.hideProgress()
            }

            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                objInterface.hideProgress()
                try {
                    val jsonObject =
                        JSONObject(response.body().toString())
                    if (jsonObject.getInt("success") == 1) {
                        fetchCurrentRunningSessions("")
                    }
                    LogsUtils.snackBar(view, jsonObject.getString("message"))
                } catch (ex: Exception) {
                    LogsUtils.makeLogE(
                        TAG, "exact exception on load first" +
                                ex.printStackTrace()
                    )
                    if (isAdded) LogsUtils.snackBar(view, getString(R.string.servererror))
                    objInterface.hideProgress()
                }
            }
        })
    }


    /**
     * position is an index into currentSessions, read when the user confirms, so it relies on the
     * list keeping the same order until then. With no preset, the current time is rounded up to
     * the next quarter hour: 10:07 becomes 10:15, 10:50 becomes 11:00, 23:50 becomes 0:00, and
     * minutes 0, 15, 30 and 45 stay as they are.
     */
    private fun timePickerDialog(
        isStartTime: Boolean,
        isUpateTime: Boolean,
        position: Int,
        time: Time?
    ) {
        var hour = 0
        var minute = 0
        if (time == null) {
            val cc: Calendar = Calendar.getInstance()
            hour = cc.get(Calendar.HOUR_OF_DAY)
            if (1 <= cc.get(Calendar.MINUTE) && cc.get(Calendar.MINUTE) <= 14) {
                minute = 15 // new minute
            } else if (16 <= cc.get(Calendar.MINUTE) && cc.get(Calendar.MINUTE) <= 29) {
                minute = 30 // new minute
            } else if (31 <= cc.get(Calendar.MINUTE) && cc.get(Calendar.MINUTE) <= 44) {
                minute = 45 // new minute
            } else if (46 <= cc.get(Calendar.MINUTE) && cc.get(Calendar.MINUTE) <= 59) {
                minute = 0
                // The modulo wraps 23 to 0, so the hour stays in the range 0 to 23; the date is
                // not involved.
                hour = (hour + 1) % 24
            } else {
                minute = cc.get(Calendar.MINUTE) // new minute
            }
        } else {
            hour = time.hours
            minute = time.minutes
        }

        val dialogueListener = object : CustomTimePickerDialog.DateDialogListener {
            override fun OnDateValidate(time: String) {
                LogsUtils.makeLogE(TAG, time)
                if (isStartTime) {
                    confirmTime(0, time, currentSessions[position].booking_time_log.id)

                } else {

                    confirmTime(1, time, currentSessions[position].booking_time_log.id)
                }

            }
        }
        val title: String
        title = if (isStartTime)
            if (!isUpateTime) getString(R.string.start) else getString(R.string.update_starttime)
        else
            if (!isUpateTime) getString(R.string.end) else getString(R.string.update_endtime)
        val timePickerDialog = CustomTimePickerDialog(requireActivity(), dialogueListener, title)
        // Unlike the three-argument overload, this one always sets a time, either the stored value
        // or the rounded current time.
        timePickerDialog.setTime(hour, minute)
        timePickerDialog.show()
    }

    override fun onFindReplaceClick(bookingId: String) {
    }

}
