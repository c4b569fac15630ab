// Replaces the app's backend server: the job seeker's endpoints (dashboard, search, job details,
// apply, invites, bookings, sessions, calendar, profile, work photos, transactions). Own code
// written from the app's calls.
package backendstub;

import backendstub.BackendServer.Http;
import backendstub.BackendServer.J;
import backendstub.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static backendstub.Views.*;

/** Job seeker endpoints. */
final class JobSeekerApi {

    private JobSeekerApi() {
    }

    static void register(BackendServer s) {
        s.route("GET", "api/auth/{type}/availableJobs", JobSeekerApi::availableJobs);
        s.route("POST", "api/auth/{type}/searchJobs", JobSeekerApi::searchJobs);
        s.route("GET", "api/auth/myRestaurantRequests", JobSeekerApi::restaurantRequests);
        s.route("GET", "api/auth/jobRequestPushView/{id}", JobSeekerApi::requestView);
        s.route("POST", "api/auth/{userid}/jobDetail", JobSeekerApi::jobDetail);
        s.route("POST", "api/auth/{job_id}/{job_details_id}/applyJob", JobSeekerApi::applyJob);
        s.route("POST", "api/auth/{job_id}/{job_detail_id}/{job_request_id}/changeInviteJobRequest", JobSeekerApi::answerInvite);
        s.route("POST", "api/auth/{type}/myBookings", JobSeekerApi::myBookings);
        s.route("GET", "api/auth/bookingPushView/{id}/{worker_type}", JobSeekerApi::bookingView);
        s.route("GET", "api/auth/currentSession", JobSeekerApi::currentSessions);
        s.route("POST", "api/auth/{booking_id}/{type}/addSession", JobSeekerApi::addSession);
        s.route("GET", "api/auth/{booking_time_log_id}/{type}/updateConfirmStatus", JobSeekerApi::confirmTime);
        s.route("POST", "api/auth/findReplace", JobSeekerApi::findReplace);
        s.route("POST", "api/auth/{restaurant}/{booking_id}/addRestaurantRatings", JobSeekerApi::rateRestaurant);
        s.route("GET", "api/auth/myAvailability", JobSeekerApi::myAvailability);
        s.route("POST", "api/auth/workerCalendar", JobSeekerApi::workerCalendar);
        s.route("GET", "api/auth/jobSeekerEdit", JobSeekerApi::profile);
        s.route("POST", "api/auth/{user_id}/jobSeekerUpdate", JobSeekerApi::updateProfile);
        s.route("POST", "api/auth/{user_id}/addWorkPhoto", JobSeekerApi::addPhoto);
        s.route("POST", "api/auth/removeWorkPhoto", JobSeekerApi::removePhotos);
        s.route("POST", "api/auth/myTransactions", JobSeekerApi::transactions);
        s.route("GET", "api/auth/{transactions_id}/viewWorkerTransaction", JobSeekerApi::transaction);
        s.route("POST", "api/auth/myTransactionExport", JobSeekerApi::exportTransactions);
    }

    private static JsonObject seeker(Req r) {
        JsonObject u = r.me();
        if (!r.store.isSeeker(u)) throw new Http(200, J.fail("This is only for job seekers."));
        return u;
    }

    // ---- dashboard and search ----

    /**
     * Open public jobs with a free place of the seeker's worker type that the seeker has no
     * request on (all worker types for guests), newest first; job_timing weekend/evening filters.
     */
    private static List<JsonObject> openListings(Req r, String name) {
        Store st = r.store;
        JsonObject u = r.user();
        int wt = u == null ? 0 : J.i(u, "worker_type_id");
        String timing = r.str("job_timing");
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> jobs = st.jobs.where(j -> J.i(j, "job_type") == 0 && J.i(j, "request_status") == 0 && open(st, j));
        jobs.sort(NEWEST_FIRST);
        for (JsonObject job : jobs) {
            JsonObject rest = st.restaurants.get(J.i(job, "restaurant_id"));
            if (!name.isEmpty() && !(J.s(job, "name").toLowerCase().contains(name)
                    || (rest != null && J.s(rest, "name").toLowerCase().contains(name)))) continue;
            for (JsonObject d : details(st, job)) {
                if (wt > 0 && J.i(d, "worker_type_id") != wt) continue;
                if (accepted(st, d) >= J.i(d, "count")) continue;
                if (timing.equals("weekend") && !weekend(d)) continue;
                if (timing.equals("evening") && !evening(d)) continue;
                if (u != null && st.requests.first(x -> J.i(x, "job_detail_id") == J.i(d, "id") && J.i(x, "user_id") == J.i(u, "id")) != null)
                    continue;
                out.add(listingJson(st, job, d, null, false));
            }
        }
        return out;
    }

    static JsonElement availableJobs(Req r) {
        if (r.num("type") == 1) r.me();
        return J.ok("Available jobs", "jobs", J.a(page(openListings(r, ""), r)));
    }

    static JsonElement searchJobs(Req r) {
        if (r.num("type") == 1) r.me();
        List<JsonObject> found = openListings(r, r.str("name").toLowerCase());
        return J.ok(found.isEmpty() ? "No jobs found" : "Jobs found", "jobs", J.a(found));
    }

    /** The restaurants' invites to the seeker that wait for an answer (invited or negotiated). */
    static JsonElement restaurantRequests(Req r) {
        Store st = r.store;
        JsonObject u = seeker(r);
        String timing = r.str("job_timing");
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> rqs = st.requests.where(x -> J.i(x, "user_id") == J.i(u, "id") && J.i(x, "type") == BY_RESTAURANT
                && (J.i(x, "status") == INVITED || J.i(x, "status") == NEGOTIATED));
        rqs.sort(NEWEST_FIRST);
        for (JsonObject rq : rqs) {
            JsonObject job = st.jobs.get(J.i(rq, "job_id")), d = st.jobDetails.get(J.i(rq, "job_detail_id"));
            if (job == null || d == null || !open(st, job)) continue;
            if (timing.equals("weekend") && !weekend(d)) continue;
            if (timing.equals("evening") && !evening(d)) continue;
            out.add(listingJson(st, job, d, rq, true));
        }
        return J.ok("Restaurant requests", "job_requests", J.a(page(out, r)));
    }

    /** One request of the seeker as a listing (the whole body is the JobListingModel). */
    static JsonElement requestView(Req r) {
        Store st = r.store;
        JsonObject u = r.me();
        JsonObject rq = st.requests.get(r.str("id"));
        if (rq == null || (st.isSeeker(u) && J.i(rq, "user_id") != J.i(u, "id")))
            throw new Http(404, J.fail("Job request not found."));
        JsonObject job = st.jobs.get(J.i(rq, "job_id")), d = st.jobDetails.get(J.i(rq, "job_detail_id"));
        JsonObject o = listingJson(st, job, d, rq, true);
        o.addProperty("success", 1);
        return o;
    }

    /** A job (job_id) with the detail of the seeker's worker type and the seeker's request on it. */
    static JsonElement jobDetail(Req r) {
        Store st = r.store;
        JsonObject u = r.me();
        JsonObject job = st.jobs.get(r.str("job_id"));
        if (job == null) throw new Http(404, J.fail("Job not found."));
        List<JsonObject> ds = details(st, job);
        if (ds.isEmpty()) throw new Http(404, J.fail("Job not found."));
        JsonObject d = ds.get(0);
        for (JsonObject x : ds) if (J.i(x, "worker_type_id") == J.i(u, "worker_type_id")) d = x;
        int did = J.i(d, "id");
        JsonObject rq = st.requests.first(x -> J.i(x, "job_detail_id") == did && J.i(x, "user_id") == J.i(u, "id"));
        JsonObject o = listingJson(st, job, d, rq, false);
        o.addProperty("success", 1);
        return o;
    }

    static JsonElement applyJob(Req r) {
        Store st = r.store;
        JsonObject u = seeker(r);
        if (J.i(u, "approve_status") != 1) return J.fail("Your account is not approved yet.");
        JsonObject job = st.jobs.get(r.str("job_id")), d = st.jobDetails.get(r.str("job_details_id"));
        if (job == null || d == null || J.i(d, "job_id") != J.i(job, "id")) return J.fail("Job not found.");
        if (!open(st, job) || J.i(job, "request_status") == 1) return J.fail("This job is not accepting applications.");
        if (J.i(d, "worker_type_id") != J.i(u, "worker_type_id")) return J.fail("This job is not for your worker type.");
        if (accepted(st, d) >= J.i(d, "count")) return J.fail("All positions of this job have been filled.");
        int uid = J.i(u, "id");
        if (st.requests.first(x -> J.i(x, "job_detail_id") == J.i(d, "id") && J.i(x, "user_id") == uid) != null)
            return J.fail("You have already applied for this job.");
        JsonObject rq = st.requests.add(J.o("job_id", J.i(job, "id"), "job_detail_id", J.i(d, "id"), "user_id", uid,
                "restaurant_id", J.i(job, "restaurant_id"), "worker_type", J.i(d, "worker_type_id"), "type", BY_SEEKER,
                "status", APPLIED, "hourly_rate_id", J.s(d, "hourly_rate_id"), "wage_per_hour", J.s(d, "wage_per_hour"),
                "negotiation_amount", "", "description", "", "created_at", Store.now()));
        JsonObject rest = st.restaurants.get(J.i(job, "restaurant_id"));
        if (J.i(job, "auto_approval") == 1 && book(st, rq) == null) {
            st.notify(J.i(rest, "user_id"), 3, "Job accepted", st.fullName(u) + " has been booked for " + J.s(job, "name"),
                    J.i(job, "id"), J.i(rq, "id"), J.o("channel_id", String.valueOf(CH_JOB), "key", "3"));
            return J.ok("You have been booked for this job.");
        }
        st.notify(J.i(rest, "user_id"), 0, "New application", st.fullName(u) + " applied for " + J.s(job, "name"),
                J.i(job, "id"), J.i(rq, "id"), J.o("channel_id", String.valueOf(CH_JOB), "key", "0"));
        return J.ok("You have applied for this job successfully.");
    }

    /**
     * The seeker's answer to an invite: status 1 accepts (a booking); status 0 rejects, or with
     * reject_reason 2 (rate) and a wage asks for that wage (negotiated).
     */
    static JsonElement answerInvite(Req r) {
        Store st = r.store;
        JsonObject u = seeker(r);
        JsonObject rq = st.requests.get(r.str("job_request_id"));
        if (rq == null || J.i(rq, "user_id") != J.i(u, "id")) return J.fail("Job request not found.");
        if (J.i(rq, "status") != INVITED) return J.fail("This request has already been answered.");
        JsonObject job = st.jobs.get(J.i(rq, "job_id"));
        JsonObject rest = st.restaurants.get(J.i(rq, "restaurant_id"));
        int owner = rest == null ? 0 : J.i(rest, "user_id");
        if (r.str("status").equals("1")) {
            String err = book(st, rq);
            if (err != null) return J.fail(err);
            st.notify(owner, 3, "Invitation accepted", st.fullName(u) + " accepted your invitation for " + J.s(job, "name"),
                    J.i(job, "id"), J.i(rq, "id"), J.o("channel_id", String.valueOf(CH_JOB), "key", "3"));
            return J.ok("You have accepted the job.");
        }
        rq.addProperty("reject_reason", r.str("reject_reason"));
        rq.addProperty("description", r.str("description"));
        String wage = r.str("wage_per_hour").replaceAll("[^0-9.]", "");
        if (r.str("reject_reason").equals("2") && !wage.isEmpty()) {
            rq.addProperty("status", NEGOTIATED);
            rq.addProperty("negotiation_amount", money(Double.parseDouble(wage)));
            st.notify(owner, 4, "Counter offer", st.fullName(u) + " asks " + money(Double.parseDouble(wage)) + " per hour for " + J.s(job, "name"),
                    J.i(job, "id"), J.i(rq, "id"), J.o("channel_id", String.valueOf(CH_JOB), "key", "4"));
            return J.ok("Your counter offer has been sent.");
        }
        rq.addProperty("status", REJECTED);
        st.notify(owner, 4, "Invitation rejected", st.fullName(u) + " rejected your invitation for " + J.s(job, "name"),
                J.i(job, "id"), J.i(rq, "id"), J.o("channel_id", String.valueOf(CH_JOB), "key", "4"));
        return J.ok("You have rejected the job.");
    }

    // ---- bookings ----

    /** type 0: current and upcoming, 1: history; status "" all, "1" accepted, "0" cancelled. */
    static JsonElement myBookings(Req r) {
        Store st = r.store;
        JsonObject u = seeker(r);
        String status = r.str("status");
        boolean history = r.str("type").equals("1");
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = st.bookings.where(b -> J.i(b, "user_id") == J.i(u, "id"));
        all.sort(NEWEST_FIRST);
        for (JsonObject b : all) {
            JsonObject v = bookingJson(st, b);
            if ((J.i(v, "expire_status") == 1) != history) continue;
            if (!status.isEmpty() && !status.equals(J.s(b, "status"))) continue;
            out.add(v);
        }
        return J.ok("Bookings", "bookings", J.a(page(out, r)));
    }

    /** One booking (the whole body is the MyJob.Bookings object). */
    static JsonElement bookingView(Req r) {
        Store st = r.store;
        JsonObject u = r.me();
        JsonObject b = st.bookings.get(r.str("id"));
        if (b == null) throw new Http(404, J.fail("Booking not found."));
        JsonObject rest = st.restaurants.get(J.i(b, "restaurant_id"));
        if (J.i(b, "user_id") != J.i(u, "id") && (rest == null || J.i(rest, "user_id") != J.i(u, "id")))
            throw new Http(404, J.fail("Booking not found."));
        JsonObject o = bookingJson(st, b);
        o.addProperty("success", 1);
        return o;
    }

    // ---- sessions ----

    /** A SessionJobseeker: the seeker's booking on its current date (id = booking id). */
    private static JsonObject sessionJson(Store st, JsonObject l) {
        JsonObject b = st.bookings.get(J.i(l, "booking_id"));
        JsonObject job = st.jobs.get(J.i(b, "job_id"));
        JsonObject rest = st.restaurants.get(J.i(b, "restaurant_id"));
        JsonObject rating = st.ratings.first(x -> J.i(x, "time_log_id") == J.i(l, "id") && J.i(x, "from_user_id") == J.i(b, "user_id"));
        JsonObject listing = listingJson(st, job, st.jobDetails.get(J.i(b, "job_detail_id")), st.requests.get(J.i(b, "job_request_id")), false);
        return J.o("id", J.i(b, "id"), "booking_id", J.s(b, "id"), "restaurant_id", J.s(b, "restaurant_id"),
                "job_id", J.i(b, "job_id"), "start_date", J.s(l, "start_date"), "start_time", hm(J.s(l, "start_date")),
                "end_date", J.s(l, "end_date"), "end_time", hm(J.s(l, "end_date")),
                "generated_booking_id", bookingCode(b), "generated_job_id", jobCode(job), "job", listing,
                "restaurant", AccountApi.restaurantJson(st, rest), "booking_time_log", logJson(l),
                "booking", J.o("id", J.i(b, "id"), "job_id", J.i(b, "job_id"), "job_request_id", J.s(b, "job_request_id"),
                        "restaurant_id", J.i(b, "restaurant_id"), "start_date", J.s(l, "start_date"), "end_date", J.s(l, "end_date"),
                        "generated_booking_id", bookingCode(b)),
                "rating", rating == null ? null : J.o("value", J.i(rating, "value"), "comments", J.s(rating, "comments")),
                "replace_flag", J.i(b, "replace_flag"));
    }

    private static List<JsonObject> currentLogs(Store st, int uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : st.timeLogs.all()) {
            JsonObject b = st.bookings.get(J.i(l, "booking_id"));
            if (b != null && J.i(b, "user_id") == uid && J.i(b, "status") == 1 && current(l)) out.add(l);
        }
        return out;
    }

    static JsonElement currentSessions(Req r) {
        Store st = r.store;
        JsonObject u = seeker(r);
        JsonArray a = new JsonArray();
        for (JsonObject l : currentLogs(st, J.i(u, "id"))) a.add(sessionJson(st, l));
        if (a.size() == 0) return J.o("success", 0, "message", "No active session found", "currentSessions", a);
        return J.ok("Current sessions", "currentSessions", a);
    }

    /** The seeker's own start (type 0) or end (type 1) time of the booking's current date. */
    static JsonElement addSession(Req r) {
        Store st = r.store;
        JsonObject u = seeker(r);
        JsonObject b = st.bookings.get(r.str("booking_id"));
        if (b == null || J.i(b, "user_id") != J.i(u, "id")) return J.fail("Booking not found.");
        JsonObject l = st.timeLogs.get(r.str("booking_timelog_id"));
        if (l == null || J.i(l, "booking_id") != J.i(b, "id")) {
            l = null;
            for (JsonObject x : currentLogs(st, J.i(u, "id"))) if (J.i(x, "booking_id") == J.i(b, "id")) l = x;
        }
        if (l == null) return J.fail("There is no session today for this booking.");
        if (r.str("type").equals("0")) {
            if (time(r.str("start_time")) == null) return J.fail("The start time is invalid.");
            l.addProperty("start_time", time(r.str("start_time")).format(HM));
            l.addProperty("start_status", 0);
        } else {
            if (J.s(l, "start_time").isEmpty()) return J.fail("Please add the start time first.");
            if (time(r.str("end_time")) == null) return J.fail("The end time is invalid.");
            l.addProperty("end_time", time(r.str("end_time")).format(HM));
            l.addProperty("end_status", 0);
        }
        l.addProperty("user_type", 0);
        settle(st, l);
        return J.ok(r.str("type").equals("0") ? "Start time added successfully" : "End time added successfully");
    }

    /** The seeker confirms the start (type 0) or end (type 1) time the restaurant entered. */
    static JsonElement confirmTime(Req r) {
        Store st = r.store;
        JsonObject u = seeker(r);
        JsonObject l = st.timeLogs.get(r.str("booking_time_log_id"));
        JsonObject b = l == null ? null : st.bookings.get(J.i(l, "booking_id"));
        if (b == null || J.i(b, "user_id") != J.i(u, "id")) return J.fail("Session not found.");
        l.addProperty(r.str("type").equals("0") ? "start_status" : "end_status", 2);
        return J.ok("Time confirmed successfully");
    }

    /** The seeker asks for a replacement (replace_day 1 today, 2 tomorrow, 3 later). */
    static JsonElement findReplace(Req r) {
        Store st = r.store;
        JsonObject u = seeker(r);
        JsonObject b = st.bookings.get(r.str("booking_id"));
        if (b == null || J.i(b, "user_id") != J.i(u, "id") || J.i(b, "status") != 1) {
            JsonObject f = J.fail("Booking not found.");
            f.addProperty("msg", "Booking not found.");
            return f;
        }
        b.addProperty("replace_flag", 1);
        b.addProperty("replace_day", r.num("replace_day"));
        JsonObject rest = st.restaurants.get(J.i(b, "restaurant_id"));
        JsonObject d = st.jobDetails.get(J.i(b, "job_detail_id"));
        st.notify(J.i(rest, "user_id"), 0, "Replacement requested", st.fullName(u) + " asked for a replacement",
                J.i(d, "id"), J.i(b, "id"), J.o("channel_id", String.valueOf(CH_BOOKING), "key", "0"));
        return J.ok("Your replacement request has been sent", "msg", "Your replacement request has been sent");
    }

    /** The seeker rates the restaurant of a session (booking_id is the time log id). */
    static JsonElement rateRestaurant(Req r) {
        Store st = r.store;
        JsonObject u = seeker(r);
        JsonObject l = st.timeLogs.get(r.str("booking_id"));
        JsonObject b = l == null ? null : st.bookings.get(J.i(l, "booking_id"));
        if (b == null || J.i(b, "user_id") != J.i(u, "id")) return J.fail("Session not found.");
        int v = r.num("value");
        if (v < 1 || v > 5) return J.fail("The rating must be between 1 and 5.");
        JsonObject rest = st.restaurants.get(J.i(b, "restaurant_id"));
        SharedApi.rate(st, u, st.restaurantUser(rest), rest, b, l, v, r.str("comments"), r.num("flag_status"));
        return J.ok("Thank you for your rating");
    }

    // ---- calendar ----

    static JsonElement myAvailability(Req r) {
        Store st = r.store;
        JsonObject u = seeker(r);
        int uid = J.i(u, "id");
        JsonArray invites = new JsonArray(), mine = new JsonArray(), booked = new JsonArray(), data = new JsonArray();
        for (JsonObject rq : st.requests.where(x -> J.i(x, "user_id") == uid)) {
            JsonObject d = st.jobDetails.get(J.i(rq, "job_detail_id"));
            int s = J.i(rq, "status");
            JsonArray to = s == APPLIED ? mine : (s == INVITED || s == NEGOTIATED) ? invites : null;
            if (to != null && d != null) for (JsonObject x : dates(d)) to.add(dmy(J.s(x, "start_date")));
        }
        for (JsonObject b : st.bookings.where(x -> J.i(x, "user_id") == uid && J.i(x, "status") == 1)) {
            JsonObject v = bookingJson(st, b);
            for (JsonObject l : bookingLogs(st, b)) {
                booked.add(dmy(J.s(l, "start_date")));
                data.add(J.o("id", J.i(b, "id"), "date", dmy(J.s(l, "start_date")), "data", v));
            }
        }
        return J.ok("Availability", "jobRequestDates", invites, "bookingDates", booked, "bookingData", data,
                "unavailables", SharedApi.unavailables(st, uid), "myRequestDates", mine);
    }

    /** The seeker's requests and bookings on a date (dd/MM/yyyy). */
    static JsonElement workerCalendar(Req r) {
        Store st = r.store;
        JsonObject u = seeker(r);
        LocalDate day = date(r.str("date"));
        if (day == null) return J.fail("The date is invalid.");
        JsonArray out = new JsonArray();
        for (JsonObject rq : st.requests.where(x -> J.i(x, "user_id") == J.i(u, "id"))) {
            JsonObject d = st.jobDetails.get(J.i(rq, "job_detail_id"));
            JsonObject job = st.jobs.get(J.i(rq, "job_id"));
            if (d == null || job == null || !onDay(d, day)) continue;
            JsonObject rest = st.restaurants.get(J.i(rq, "restaurant_id"));
            JsonObject dj = detailJson(st, d);
            out.add(J.o("id", J.i(rq, "id"), "job_id", J.i(job, "id"), "job_detail_id", J.i(d, "id"),
                    "restaurant_id", J.i(rq, "restaurant_id"), "status", J.i(rq, "status"),
                    "job", J.o("id", J.i(job, "id"), "name", J.s(job, "name"), "generated_job_id", jobCode(job),
                            "start_date", J.s(dj, "start_date") + " " + J.s(d, "start_time"),
                            "end_date", J.s(dj, "end_date") + " " + J.s(d, "end_time"),
                            "total_hours", (int) Math.round(detailHours(d)), "wage_per_hour", J.s(rq, "wage_per_hour")),
                    "restaurant", AccountApi.restaurantJson(st, rest)));
        }
        int ind = day.isBefore(LocalDate.now()) ? -1 : day.isEqual(LocalDate.now()) ? 0 : 1;
        if (out.size() == 0) return J.o("success", 0, "message", "No jobs on this date", "jobDates", out, "redirection_indicator", ind);
        return J.ok("Jobs on this date", "jobDates", out, "redirection_indicator", ind);
    }

    // ---- profile ----

    /** The seeker's profile (model.myprofile.User_Profile keys), also used by jobSeekerView. */
    static JsonObject profileJson(Store st, JsonObject u, JsonObject viewer) {
        JsonObject o = seekerJson(st, u, viewer);
        int uid = J.i(u, "id");
        JsonArray photos = new JsonArray(), avail = new JsonArray(), resume = new JsonArray();
        for (JsonObject p : st.photos.where(p -> J.i(p, "user_id") == uid))
            photos.add(J.o("id", J.i(p, "id"), "image_url", J.s(p, "image_url")));
        for (JsonElement e : u.has("days") ? u.getAsJsonArray("days") : new JsonArray()) avail.add(e);
        if (!J.s(u, "resume_url").isEmpty()) resume.add(J.o("resume_url", J.s(u, "resume_url")));
        o.add("photos", photos);
        o.add("user_availabilities", avail);
        o.add("resume", resume);
        for (String k : new String[]{"latitude", "longitude", "post_code", "dob", "gender", "address", "email"})
            o.addProperty(k, J.s(u, k));
        o.addProperty("city_id", J.i(u, "city_id"));
        o.addProperty("notification_status", J.s(u, "notification_status").isEmpty() ? "1" : J.s(u, "notification_status"));
        o.addProperty("user_type", J.s(u, "user_type"));
        return o;
    }

    static JsonElement profile(Req r) {
        JsonObject u = seeker(r);
        return J.ok("Profile", "user", profileJson(r.store, u, null));
    }

    /** Multipart profile update: the fields sent, days[i][day|from_time|to_time], files. */
    static JsonElement updateProfile(Req r) {
        Store st = r.store;
        JsonObject u = seeker(r);
        if (!r.str("user_id").equals(J.s(u, "id"))) return J.fail("You can only change your own profile.");
        if (!r.has("first_name")) return J.fail("The first name field is required.");
        if (r.num("city_id") > 0 && st.refById("cities", r.str("city_id")) == null) return J.fail("The selected city is invalid.");
        JsonArray days = new JsonArray();
        for (int i = 0; i < 7; i++) {
            String p = "days[" + i + "]";
            if (r.has(p + "[day]"))
                days.add(J.o("id", i + 1, "day", r.str(p + "[day]"), "from_time", r.str(p + "[from_time]"),
                        "to_time", r.str(p + "[to_time]"), "fromTime", r.str(p + "[from_time]"), "toTime", r.str(p + "[to_time]")));
        }
        String clear = r.str("profile_image_clear");
        AccountApi.copyFields(r, u, "user_id", "profile_image_clear", "agreement_id");
        for (String k : new ArrayList<>(u.keySet())) if (k.startsWith("days[")) u.remove(k);
        u.add("days", days);
        if (clear.equals("1") && !r.files.containsKey("profile_image")) u.addProperty("profile_image_url", "");
        if (r.has("hourly_rate_id")) {
            JsonObject rate = st.refById("hourly_rates", r.str("hourly_rate_id"));
            if (rate != null) u.addProperty("wage_per_hour", J.s(rate, "wage_per_hour"));
        }
        if (r.has("experiences")) u.addProperty("experiences", r.str("experiences"));
        return J.ok("Profile updated successfully", "user", profileJson(st, u, null));
    }

    static JsonElement addPhoto(Req r) {
        Store st = r.store;
        JsonObject u = seeker(r);
        if (r.files.isEmpty()) return J.fail("The photo field is required.");
        for (BackendServer.Upload up : r.files.values())
            st.photos.add(J.o("user_id", J.i(u, "id"), "image_url", st.keep(up)));
        return J.ok("Photo uploaded successfully");
    }

    static JsonElement removePhotos(Req r) {
        Store st = r.store;
        JsonObject u = seeker(r);
        int n = 0;
        for (String id : r.str("photo_ids").split(",")) {
            JsonObject p = st.photos.get(id);
            if (p != null && J.i(p, "user_id") == J.i(u, "id")) {
                st.photos.remove(J.i(p, "id"));
                n++;
            }
        }
        return n == 0 ? J.fail("Photo not found.") : J.ok("Photos removed successfully");
    }

    // ---- transactions ----

    static boolean inRange(Req r, JsonObject t) {
        LocalDate d = date(J.s(t, "date")), from = date(r.str("from_date")), to = date(r.str("to_date"));
        return d != null && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    /** Transaction_new / TransactionDetails fields of one transaction. */
    static JsonObject transactionJson(Store st, JsonObject t) {
        JsonObject b = st.bookings.get(J.i(t, "booking_id"));
        JsonObject job = st.jobs.get(J.i(t, "job_id"));
        JsonObject rest = st.restaurants.get(J.i(t, "restaurant_id"));
        String dur = hoursText(J.d(t, "duration")), amount = money(J.d(t, "amount"));
        return J.o("id", J.i(t, "id"), "booking_id", J.s(t, "booking_id"), "user_id", J.s(t, "user_id"),
                "job_id", J.s(t, "job_id"), "date", J.s(t, "date"), "restaurant_id", J.s(t, "restaurant_id"),
                "total_count", "1", "job_total_duration", dur, "job_total_amount", amount, "total_amount", amount,
                "payment_status", J.i(t, "payment_status"), "generated_job_id", job == null ? "" : jobCode(job),
                "generated_transaction_id", "T" + (1000 + J.i(t, "id")), "generated_booking_id", b == null ? "" : bookingCode(b),
                "type", "0", "booking_timelog_ids", J.s(t, "time_log_id"),
                "bookingtimelog", J.o("id", J.i(t, "time_log_id"), "start_date", J.s(t, "date"), "end_date", J.s(t, "date"),
                        "start_time", J.s(t, "start_time"), "end_time", J.s(t, "end_time")),
                "job", job == null ? null : J.o("id", J.i(job, "id"), "name", J.s(job, "name")),
                "restaurant", rest == null ? null : J.o("id", J.i(rest, "id"), "name", J.s(rest, "name"),
                        "profile_image", J.s(AccountApi.restaurantJson(st, rest), "profile_image_url"),
                        "profile_image_url", J.s(AccountApi.restaurantJson(st, rest), "profile_image_url")));
    }

    static JsonElement transactions(Req r) {
        Store st = r.store;
        JsonObject u = seeker(r);
        String paid = r.str("payment_status");
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = st.transactions.where(t -> J.i(t, "user_id") == J.i(u, "id"));
        all.sort(NEWEST_FIRST);
        for (JsonObject t : all)
            if ((paid.isEmpty() || paid.equals(J.s(t, "payment_status"))) && inRange(r, t)) out.add(transactionJson(st, t));
        if (out.isEmpty()) return J.o("success", 0, "message", "No transactions found", "transactions", new JsonArray());
        return J.ok("Transactions", "transactions", J.a(page(out, r)));
    }

    static JsonElement transaction(Req r) {
        Store st = r.store;
        JsonObject u = seeker(r);
        JsonObject t = st.transactions.get(r.str("transactions_id"));
        if (t == null || J.i(t, "user_id") != J.i(u, "id")) return J.fail("Transaction not found.");
        return J.ok("Transaction details", "transaction_details", transactionJson(st, t));
    }

    static JsonElement exportTransactions(Req r) {
        JsonObject u = seeker(r);
        int n = 0;
        for (JsonObject t : r.store.transactions.where(t -> J.i(t, "user_id") == J.i(u, "id"))) if (inRange(r, t)) n++;
        if (n == 0) return J.fail("No transactions found for these dates.");
        r.store.mails.add(J.o("to", J.s(u, "email"), "subject", "Your transactions (" + n + ")", "created_at", Store.now()));
        return J.ok("The transactions have been sent to your email address.");
    }
}
