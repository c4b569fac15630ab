// Replaces the app's backend server: the restaurant's endpoints (jobs, responses, invites, job
// seekers, favourites, sessions, no-shows, ratings of job seekers, calendar, profile,
// transactions and payouts). Own code written from the app's calls.
package backendstub;

import backendstub.BackendServer.Http;
import backendstub.BackendServer.J;
import backendstub.BackendServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backendstub.Views.*;

/** Restaurant endpoints. */
final class RestaurantApi {

    private RestaurantApi() {
    }

    static void register(BackendServer s) {
        s.route("POST", "api/auth/{restaurant_id}/jobAdd", RestaurantApi::createJob);
        s.route("GET", "api/auth/{user_id}/myJobs", RestaurantApi::myJobs);
        s.route("GET", "api/auth/{restaurant_id}/myJobLists", RestaurantApi::myJobList);
        s.route("GET", "api/auth/{job_id}/jobShow", RestaurantApi::jobShow);
        s.route("POST", "api/auth/{job_id}/changeStatus", RestaurantApi::changeStatus);
        s.route("POST", "api/auth/{job_id}/jobUpdate", RestaurantApi::updateJob);
        s.route("POST", "api/auth/{job_id}/{job_detail_id}/{job_request_id}/changeJobRequestStatus", RestaurantApi::answerRequest);
        s.route("POST", "api/auth/{job_id}/{job_detail_id}/{job_request_id}/resendInviteJobRequest", RestaurantApi::resendInvite);
        s.route("POST", "api/auth/resendInvitation", RestaurantApi::reinvite);
        s.route("POST", "api/auth/{restaurant_id}/sendJobRequest", RestaurantApi::sendRequest);
        s.route("POST", "api/auth/{restaurant_id}/sendFavoriteUserJobRequest", RestaurantApi::inviteFavourites);
        s.route("POST", "api/auth/{type}/searchJobSeekers", RestaurantApi::searchSeekers);
        s.route("POST", "api/auth/{type}/topRatedPeoples", RestaurantApi::topRated);
        s.route("GET", "api/auth/{restaurant_id}/recommendedPeoples", RestaurantApi::recommended);
        s.route("POST", "api/auth/myFavorites", RestaurantApi::favourites);
        s.route("POST", "api/auth/{restaurant_id}/{jobseeker_id}/updateFavoriteStatus", RestaurantApi::setFavourite);
        s.route("GET", "api/auth/{jobseeker_id}/jobSeekerView", RestaurantApi::seekerView);
        s.route("POST", "api/auth/{restaurant_id}/currentRestaurantSessions", RestaurantApi::sessions);
        s.route("POST", "api/auth/{type}/addRestaurantSessions", RestaurantApi::addSessionTimes);
        s.route("POST", "api/auth/{restaurant_id}/{booking_log_id}/{type}/sessionEdit", RestaurantApi::editSessionTime);
        s.route("GET", "api/auth/{booking_id}/noShow", RestaurantApi::noShow);
        s.route("GET", "api/auth/{job_detail_id}/noShowJob", RestaurantApi::noShowJob);
        s.route("POST", "api/auth/{booking_id}/{restaurant_id}/noShowInvite", RestaurantApi::noShowInvite);
        s.route("POST", "api/auth/{booking_id}/{restaurant_id}/noShowInviteJob", RestaurantApi::noShowInviteJob);
        s.route("GET", "api/auth/{restaurant_id}/sessionRatingUserList", RestaurantApi::notRated);
        s.route("POST", "api/auth/{restaurant_id}/{booking_id}/addJobSeekerRating", RestaurantApi::rateSeeker);
        s.route("GET", "api/auth/{restaurant_id}/restaurantAvailability", RestaurantApi::availability);
        s.route("POST", "api/auth/{restaurant}/restaurantCalendar", RestaurantApi::calendar);
        s.route("GET", "api/auth/restaurantEdit", RestaurantApi::profile);
        s.route("POST", "api/auth/{user_id}/restaurantUpdate", RestaurantApi::updateProfile);
        s.route("POST", "api/auth/{restaurant_id}/myRestaurantTransactions", RestaurantApi::transactions);
        s.route("GET", "api/auth/{job_id}/{restaurant_id}/restaurantTransactionView", RestaurantApi::jobTransactions);
        s.route("GET", "api/auth/{booking_id}/{restaurant_id}/restaurantBookingTransactionView", RestaurantApi::bookingTransactions);
        s.route("GET", "api/auth/{restaurant_id}/myRestaurantPayouts", RestaurantApi::payouts);
        s.route("POST", "api/auth/changeTransactionPassword", RestaurantApi::transactionPassword);
        s.route("POST", "api/auth/{restaurant_id}/myRestaurantTransactionExport", RestaurantApi::exportTransactions);
    }

    /** The logged-in user's restaurant (path restaurant ids are the app's own stored id). */
    private static JsonObject rest(Req r) {
        JsonObject u = r.me();
        JsonObject rest = r.store.restaurantOf(u);
        if (rest == null) throw new Http(200, J.fail("Please complete your restaurant profile first."));
        return rest;
    }

    private static JsonObject ownJob(Req r, String var) {
        JsonObject rest = rest(r);
        JsonObject job = r.store.jobs.get(r.str(var));
        if (job == null || J.i(job, "restaurant_id") != J.i(rest, "id") || J.i(job, "deleted") == 1)
            throw new Http(200, J.fail("Job not found."));
        return job;
    }

    private static String name(JsonObject job) {
        return J.s(job, "name");
    }

    // ---- jobs ----

    private static JsonObject newJob(Req r, JsonObject rest, int jobType) {
        return r.store.jobs.add(J.o("restaurant_id", J.i(rest, "id"), "user_id", J.i(rest, "user_id"), "name", r.str("name"),
                "description", r.str("description"), "entrance", r.str("entrance"), "auto_approval", r.num("auto_approval"),
                "type", r.str("type").isEmpty() ? "0" : r.str("type"), "job_type", jobType,
                "employment_type", r.str("job_type"), "address_details", r.str("address_details"),
                "government_clearance", r.str("government_clearance").isEmpty() ? "0" : r.str("government_clearance"),
                "phone_number", r.str("phone_number"), "contact_name", r.str("contact_name"),
                "status", 1, "request_status", 0, "deleted", 0, "created_at", Store.now()));
    }

    /** Removes a job that failed validation (with its details). */
    private static void drop(Store st, JsonObject job) {
        for (JsonObject d : details(st, job)) st.jobDetails.remove(J.i(d, "id"));
        st.jobs.remove(J.i(job, "id"));
    }

    static JsonElement createJob(Req r) {
        Store st = r.store;
        JsonObject rest = rest(r);
        if (!r.has("name")) return J.fail("The job title field is required.");
        JsonObject job = newJob(r, rest, 0);
        String err = saveDetails(st, r, job);
        if (err != null) {
            drop(st, job);
            return J.fail(err);
        }
        return J.ok("Job created successfully", "job", myJobJson(st, job));
    }

    /** job_type filter: 0 all, 1 public jobs, 2 direct requests. */
    static JsonElement myJobs(Req r) {
        Store st = r.store;
        JsonObject rest = rest(r);
        int f = r.num("job_type");
        List<JsonObject> jobs = st.jobs.where(j -> J.i(j, "restaurant_id") == J.i(rest, "id") && J.i(j, "deleted") == 0
                && (f == 0 || J.i(j, "job_type") == f - 1));
        jobs.sort(NEWEST_FIRST);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject j : page(jobs, r)) out.add(myJobJson(st, j));
        return J.ok("My jobs", "jobs", J.a(out));
    }

    /** The restaurant's open jobs (id, name) to invite a job seeker to. */
    static JsonElement myJobList(Req r) {
        Store st = r.store;
        JsonObject rest = rest(r);
        JsonArray a = new JsonArray();
        for (JsonObject j : st.jobs.where(j -> J.i(j, "restaurant_id") == J.i(rest, "id") && J.i(j, "job_type") == 0 && open(st, j)))
            a.add(J.o("id", J.i(j, "id"), "name", name(j)));
        if (a.size() == 0) return J.fail("You have no open jobs.");
        return J.ok("My jobs", "jobs", a);
    }

    static JsonElement jobShow(Req r) {
        JsonObject rest = rest(r);
        JsonObject job = r.store.jobs.get(r.str("job_id"));
        if (job == null || J.i(job, "restaurant_id") != J.i(rest, "id")) return J.fail("Job not found.");
        return J.ok("Job details", "job", myJobJson(r.store, job));
    }

    /** The seekers with a live request or booking on the job. */
    private static void notifySeekers(Store st, JsonObject job, int key, String subject, String msg) {
        for (JsonObject rq : st.requests.where(x -> J.i(x, "job_id") == J.i(job, "id")
                && J.i(x, "status") != REJECTED && J.i(x, "status") != CANCELLED))
            st.notify(J.i(rq, "user_id"), key, subject, msg, J.i(job, "id"), J.i(rq, "id"),
                    J.o("channel_id", String.valueOf(CH_JOB), "key", String.valueOf(key)));
    }

    /** type 0: stop/resume new applications; 1: delete; 2: cancel the job. */
    static JsonElement changeStatus(Req r) {
        Store st = r.store;
        JsonObject job = ownJob(r, "job_id");
        switch (r.num("type", -1)) {
            case 0:
                job.addProperty("request_status", J.i(job, "request_status") == 1 ? 0 : 1);
                return J.ok(J.i(job, "request_status") == 1 ? "New applications stopped" : "New applications resumed");
            case 1:
            case 2:
                boolean delete = r.num("type") == 1;
                notifySeekers(st, job, 13, delete ? "Job deleted" : "Job cancelled",
                        "The job " + name(job) + " has been " + (delete ? "deleted" : "cancelled"));
                for (JsonObject b : st.bookings.where(x -> J.i(x, "job_id") == J.i(job, "id") && J.i(x, "status") == 1)) {
                    b.addProperty("status", 0);
                    b.addProperty("cancel_notes", "Job cancelled");
                }
                for (JsonObject rq : st.requests.where(x -> J.i(x, "job_id") == J.i(job, "id"))) rq.addProperty("status", CANCELLED);
                job.addProperty("status", 0);
                if (delete) job.addProperty("deleted", 1);
                return J.ok(delete ? "Job deleted successfully" : "Job cancelled successfully");
            default:
                return J.fail("The type field is invalid.");
        }
    }

    static JsonElement updateJob(Req r) {
        Store st = r.store;
        JsonObject job = ownJob(r, "job_id");
        if (r.form.containsKey("name") && !r.has("name")) return J.fail("The job title field is required.");
        JsonObject backup = job.deepCopy();
        List<JsonObject> oldDetails = new ArrayList<>();
        for (JsonObject d : details(st, job)) oldDetails.add(d.deepCopy());
        for (String k : Arrays.asList("name", "description", "entrance", "address_details", "government_clearance", "phone_number", "contact_name", "type"))
            if (r.form.containsKey(k)) job.addProperty(k, r.str(k));
        if (r.form.containsKey("auto_approval")) job.addProperty("auto_approval", r.num("auto_approval"));
        String err = saveDetails(st, r, job);
        if (err != null) {
            for (Map.Entry<String, JsonElement> e : backup.entrySet()) job.add(e.getKey(), e.getValue());
            for (JsonObject d : oldDetails) st.jobDetails.get(J.i(d, "id")).add("dates", d.get("dates"));
            return J.fail(err);
        }
        notifySeekers(st, job, 11, "Job updated", "The job " + name(job) + " has been updated");
        return J.ok("Job updated successfully", "job", myJobJson(st, job));
    }

    private static JsonObject ownRequest(Req r) {
        JsonObject rest = rest(r);
        JsonObject rq = r.store.requests.get(r.str("job_request_id"));
        if (rq == null || J.i(rq, "restaurant_id") != J.i(rest, "id")) throw new Http(200, J.fail("Job request not found."));
        return rq;
    }

    /** The restaurant's answer to an application or counter offer: status 0 rejects, else accepts. */
    static JsonElement answerRequest(Req r) {
        Store st = r.store;
        JsonObject rq = ownRequest(r);
        JsonObject job = st.jobs.get(J.i(rq, "job_id"));
        int s = J.i(rq, "status");
        if (s != APPLIED && s != NEGOTIATED) return J.fail("This request has already been answered.");
        if (r.str("status").equals("0")) {
            rq.addProperty("status", REJECTED);
            st.notify(J.i(rq, "user_id"), 5, "Application rejected", "Your request for " + name(job) + " was rejected",
                    J.i(job, "id"), J.i(rq, "id"), J.o("channel_id", String.valueOf(CH_JOB), "key", "5"));
            return J.ok("Job request rejected");
        }
        String err = book(st, rq);
        if (err != null) return J.fail(err);
        st.notify(J.i(rq, "user_id"), 2, "Job accepted", "You have been booked for " + name(job),
                J.i(job, "id"), J.i(rq, "id"), J.o("channel_id", String.valueOf(CH_JOB), "key", "2"));
        return J.ok("Job request accepted");
    }

    /** Invites the seeker of a (negotiated, rejected, ...) request again, at wage_per_hour if sent. */
    static JsonElement resendInvite(Req r) {
        Store st = r.store;
        JsonObject rq = ownRequest(r);
        JsonObject job = st.jobs.get(J.i(rq, "job_id")), d = st.jobDetails.get(J.i(rq, "job_detail_id"));
        String wage = r.str("wage_per_hour").replaceAll("[^0-9.]", "");
        if (wage.isEmpty() && J.i(rq, "status") == NEGOTIATED) wage = J.s(rq, "negotiation_amount");
        String err = invite(st, job, d, st.users.get(J.i(rq, "user_id")), wage.isEmpty() ? null : money(Double.parseDouble(wage)));
        return err == null ? J.ok("Request sent again successfully") : J.fail(err);
    }

    /** Invites again the seeker of a request that was closed when the job filled up. */
    static JsonElement reinvite(Req r) {
        Store st = r.store;
        JsonObject rq = ownRequest(r);
        JsonObject job = st.jobs.get(J.i(rq, "job_id")), d = st.jobDetails.get(J.i(rq, "job_detail_id"));
        if (accepted(st, d) >= J.i(d, "count")) return J.fail("All positions of this job have been filled.");
        String err = invite(st, job, d, st.users.get(J.i(rq, "user_id")), J.s(rq, "wage_per_hour"));
        return err == null ? J.ok("Invitation sent successfully") : J.fail(err);
    }

    /**
     * Either a direct request (a new job of job_type 1 for one job seeker, from the form) or an
     * invite of job_seeker_id to the existing job job_id.
     */
    static JsonElement sendRequest(Req r) {
        Store st = r.store;
        JsonObject rest = rest(r);
        JsonObject seeker = st.users.get(r.str("job_seeker_id"));
        if (seeker == null || !st.isSeeker(seeker)) return J.fail("Job seeker not found.");
        if (r.has("job_id")) {
            JsonObject job = st.jobs.get(r.str("job_id"));
            if (job == null || J.i(job, "restaurant_id") != J.i(rest, "id")) return J.fail("Job not found.");
            JsonObject d = null;
            for (JsonObject x : details(st, job)) if (J.i(x, "worker_type_id") == J.i(seeker, "worker_type_id")) d = x;
            if (d == null) return J.fail("This job has no place for this job seeker's worker type.");
            String err = invite(st, job, d, seeker, null);
            return err == null ? J.ok("Request sent successfully") : J.fail(err);
        }
        if (!r.has("name")) return J.fail("The job title field is required.");
        JsonObject job = newJob(r, rest, 1);
        String err = saveDetails(st, r, job);
        if (err == null) err = invite(st, job, details(st, job).get(0), seeker, null);
        if (err != null) {
            drop(st, job);
            return J.fail(err);
        }
        return J.ok("Request sent successfully");
    }

    /** Invites the listed favourite job seekers to job_id (each on the detail of their worker type). */
    static JsonElement inviteFavourites(Req r) {
        Store st = r.store;
        JsonObject rest = rest(r);
        JsonObject job = st.jobs.get(r.str("job_id"));
        if (job == null || J.i(job, "restaurant_id") != J.i(rest, "id")) return J.fail("Please select a job.");
        int sent = 0;
        String last = "No job seeker selected.";
        for (String id : r.str("job_seeker_ids").split(",")) {
            JsonObject seeker = st.users.get(id);
            if (seeker == null) continue;
            JsonObject d = null;
            for (JsonObject x : details(st, job)) if (J.i(x, "worker_type_id") == J.i(seeker, "worker_type_id")) d = x;
            String err = d == null ? "This job has no place for the worker type of " + st.fullName(seeker) + "." : invite(st, job, d, seeker, null);
            if (err == null) sent++;
            else last = err;
        }
        return sent > 0 ? J.ok("Invitation sent to " + sent + " job seeker(s)") : J.fail(last);
    }

    // ---- job seekers ----

    /** Job seekers whose onboarding is done. */
    static List<JsonObject> seekers(Store st) {
        return st.users.where(u -> st.isSeeker(u) && J.i(u, "approve_status") == 1 && J.i(u, "deleted") == 0);
    }

    private static JsonArray seekerList(Req r, List<JsonObject> users) {
        JsonObject u = r.user();
        JsonObject rest = u == null ? null : r.store.restaurantOf(u);
        JsonArray a = new JsonArray();
        for (JsonObject s : page(users, r)) a.add(seekerJson(r.store, s, rest));
        return a;
    }

    static JsonElement searchSeekers(Req r) {
        Store st = r.store;
        if (r.str("type").equals("1")) r.me();
        String name = r.str("name").toLowerCase();
        List<String> spec = new ArrayList<>();
        for (String s : r.str("specialization").split(",")) if (!s.trim().isEmpty()) spec.add(s.trim());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : seekers(st)) {
            if (!name.isEmpty() && !(J.s(u, "first_name") + " " + J.s(u, "last_name")).toLowerCase().contains(name)) continue;
            if (r.has("city_id") && !r.str("city_id").equals(J.s(u, "city_id"))) continue;
            if (r.has("worker_type_id") && !r.str("worker_type_id").equals(J.s(u, "worker_type_id"))) continue;
            if (r.has("experience") && !J.s(u, "experiences").toLowerCase().contains(r.str("experience").toLowerCase())) continue;
            double w = J.d(u, "wage_per_hour");
            if (r.has("wage_per_hour_min") && w < r.num("wage_per_hour_min")) continue;
            if (r.has("wage_per_hour_max") && w > Double.parseDouble(r.str("wage_per_hour_max").replaceAll("[^0-9.]", "0"))) continue;
            if (!spec.isEmpty() && st.userTags.first(t -> J.i(t, "user_id") == J.i(u, "id") && spec.contains(J.s(t, "speciality_id"))) == null)
                continue;
            out.add(u);
        }
        out.sort(NEWEST_FIRST);
        JsonArray a = seekerList(r, out);
        return a.size() == 0 && Math.max(0, r.num("page")) == 0 ? J.o("success", 0, "message", "No job seekers found", "jobseekers", a)
                : J.ok("Job seekers", "jobseekers", a);
    }

    static JsonElement topRated(Req r) {
        Store st = r.store;
        if (r.str("type").equals("1")) r.me();
        List<JsonObject> all = seekers(st);
        all.sort(Comparator.comparingDouble((JsonObject u) -> -st.averageRating(J.i(u, "id"))).thenComparingInt(u -> J.i(u, "id")));
        return J.ok("Top rated job seekers", "topRatedPeoples", seekerList(r, all));
    }

    /** Job seekers who worked for the restaurant before, then those of its city. */
    static JsonElement recommended(Req r) {
        Store st = r.store;
        JsonObject rest = rest(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : seekers(st))
            if (st.bookings.first(b -> J.i(b, "user_id") == J.i(u, "id") && J.i(b, "restaurant_id") == J.i(rest, "id")) != null) out.add(u);
        for (JsonObject u : seekers(st)) if (!out.contains(u) && J.s(u, "city_id").equals(J.s(rest, "city_id"))) out.add(u);
        return J.ok("Recommended job seekers", "recommendedPeoples", seekerList(r, out));
    }

    static JsonElement favourites(Req r) {
        Store st = r.store;
        JsonObject rest = rest(r);
        List<String> types = new ArrayList<>();
        for (String s : r.str("worker_type_ids").split(",")) if (!s.trim().isEmpty()) types.add(s.trim());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : st.favourites.where(f -> J.i(f, "restaurant_id") == J.i(rest, "id"))) {
            JsonObject u = st.users.get(J.i(f, "user_id"));
            if (u != null && (types.isEmpty() || types.contains(J.s(u, "worker_type_id")))) out.add(u);
        }
        return J.ok("Favourite job seekers", "jobseekers", seekerList(r, out));
    }

    static JsonElement setFavourite(Req r) {
        Store st = r.store;
        JsonObject rest = rest(r);
        JsonObject u = st.users.get(r.str("jobseeker_id"));
        if (u == null || !st.isSeeker(u)) return J.fail("Job seeker not found.");
        JsonObject f = st.favourites.first(x -> J.i(x, "restaurant_id") == J.i(rest, "id") && J.i(x, "user_id") == J.i(u, "id"));
        if (r.num("status") == 1) {
            if (f == null) st.favourites.add(J.o("restaurant_id", J.i(rest, "id"), "user_id", J.i(u, "id")));
            return J.ok("Added to favourites");
        }
        if (f != null) st.favourites.remove(J.i(f, "id"));
        return J.ok("Removed from favourites");
    }

    static JsonElement seekerView(Req r) {
        Store st = r.store;
        JsonObject me = r.me();
        JsonObject u = st.users.get(r.str("jobseeker_id"));
        if (u == null || !st.isSeeker(u)) return J.fail("Job seeker not found.");
        return J.ok("Job seeker", "user", JobSeekerApi.profileJson(st, u, st.restaurantOf(me)));
    }

    // ---- sessions ----

    /** A ResturantSession: one booking date (id = time log id) of the restaurant. */
    private static JsonObject sessionJson(Store st, JsonObject l) {
        JsonObject b = st.bookings.get(J.i(l, "booking_id"));
        JsonObject job = st.jobs.get(J.i(b, "job_id"));
        JsonObject u = st.users.get(J.i(b, "user_id"));
        JsonObject wt = st.workerType(J.i(u, "worker_type_id"));
        JsonObject jl = logJson(l);
        return J.o("id", J.i(l, "id"), "booking_id", J.i(b, "id"), "user_id", J.i(b, "user_id"),
                "start_date", J.s(l, "start_date"), "end_date", J.s(l, "end_date"),
                "job", J.o("description", J.s(job, "description"), "expire_status", expired(st, job) ? 1 : 0,
                        "generate_job_id", jobCode(job), "generated_job_id", jobCode(job), "id", J.i(job, "id"), "name", name(job),
                        "request_status", J.i(job, "request_status"), "status", J.i(job, "status"),
                        "type", J.i(job, "type"), "job_type", J.i(job, "job_type")),
                "booking", J.o("end_date", J.s(l, "end_date"), "generated_booking_id", bookingCode(b), "id", J.i(b, "id"),
                        "job_id", J.i(b, "job_id"), "job_request_id", J.s(b, "job_request_id"),
                        "restaurant_id", J.i(b, "restaurant_id"), "start_date", J.s(l, "start_date"), "status", J.i(b, "status")),
                "booking_time_log", jl,
                "user", J.o("first_name", J.s(u, "first_name"), "generated_booking_id", J.i(b, "id"), "id", J.i(u, "id"),
                        "last_name", J.s(u, "last_name"), "profile_image", st.profileImage(u),
                        "profile_image_timthumb_url", st.profileImage(u), "profile_image_url", st.profileImage(u),
                        "workerType", wt == null ? "" : J.s(wt, "name")),
                "selected", false, "isHeader", false, "replace_flag", J.i(b, "replace_flag"));
    }

    /** Today's (or running) sessions of the restaurant, one section per job; name filters the seeker. */
    static JsonElement sessions(Req r) {
        Store st = r.store;
        JsonObject rest = rest(r);
        String q = r.str("name").toLowerCase();
        Map<Integer, JsonArray> byJob = new LinkedHashMap<>();
        for (JsonObject l : st.timeLogs.all()) {
            JsonObject b = st.bookings.get(J.i(l, "booking_id"));
            if (b == null || J.i(b, "restaurant_id") != J.i(rest, "id") || J.i(b, "status") != 1 || !current(l)) continue;
            JsonObject u = st.users.get(J.i(b, "user_id"));
            if (!q.isEmpty() && !st.fullName(u).toLowerCase().contains(q)) continue;
            byJob.computeIfAbsent(J.i(b, "job_id"), k -> new JsonArray()).add(sessionJson(st, l));
        }
        List<JsonArray> sections = page(new ArrayList<>(byJob.values()), r);
        if (sections.isEmpty()) return J.o("success", 0, "message", "No active session found", "sessions", new JsonArray());
        return J.ok("Current sessions", "sessions", J.a(sections));
    }

    private static JsonObject ownLog(Req r, JsonObject rest, String id) {
        JsonObject l = r.store.timeLogs.get(id);
        JsonObject b = l == null ? null : r.store.bookings.get(J.i(l, "booking_id"));
        return b == null || J.i(b, "restaurant_id") != J.i(rest, "id") ? null : l;
    }

    /** Sets the start (type 0) or end (type 1) time of a session, to be confirmed by the job seeker. */
    private static String setTime(Store st, JsonObject l, String type, Req r) {
        if (type.equals("0")) {
            if (time(r.str("start_time")) == null) return "The start time is invalid.";
            l.addProperty("start_time", time(r.str("start_time")).format(HM));
            l.addProperty("start_status", 1);
        } else {
            if (J.s(l, "start_time").isEmpty()) return "Please add the start time first.";
            if (time(r.str("end_time")) == null) return "The end time is invalid.";
            l.addProperty("end_time", time(r.str("end_time")).format(HM));
            l.addProperty("end_status", 1);
        }
        l.addProperty("user_type", 1);
        settle(st, l);
        return null;
    }

    /** booking_date_ids: the session (time log) ids to set the time of. */
    static JsonElement addSessionTimes(Req r) {
        JsonObject rest = rest(r);
        int n = 0;
        for (String id : r.str("booking_date_ids").split(",")) {
            if (id.trim().isEmpty()) continue;
            JsonObject l = ownLog(r, rest, id);
            if (l == null) return J.fail("Session not found.");
            String err = setTime(r.store, l, r.str("type"), r);
            if (err != null) return J.fail(err);
            n++;
        }
        if (n == 0) return J.fail("Please select a session.");
        return J.ok(r.str("type").equals("0") ? "Start time added successfully" : "End time added successfully");
    }

    static JsonElement editSessionTime(Req r) {
        JsonObject rest = rest(r);
        JsonObject l = ownLog(r, rest, r.str("booking_log_id"));
        if (l == null) return J.fail("Session not found.");
        String err = setTime(r.store, l, r.str("type"), r);
        return err == null ? J.ok("Session time updated successfully") : J.fail(err);
    }

    /** Job seekers (model.User) who could fill a place of the detail, except except. */
    private static JsonArray candidates(Store st, JsonObject d, int except) {
        JsonArray a = new JsonArray();
        List<String> days = new ArrayList<>();
        for (JsonObject x : dates(d)) days.add(dmy(J.s(x, "start_date")));
        for (JsonObject u : seekers(st)) {
            int uid = J.i(u, "id");
            if (uid == except || J.i(u, "worker_type_id") != J.i(d, "worker_type_id")) continue;
            if (st.requests.first(x -> J.i(x, "job_detail_id") == J.i(d, "id") && J.i(x, "user_id") == uid
                    && (J.i(x, "status") == ACCEPTED || J.i(x, "status") == INVITED)) != null) continue;
            boolean away = false;
            for (JsonElement e : SharedApi.unavailables(st, uid)) away |= days.contains(J.s(e.getAsJsonObject(), "date"));
            if (away) continue;
            a.add(J.o("id", uid, "first_name", J.s(u, "first_name"), "last_name", J.s(u, "last_name"),
                    "city", st.cityName(J.i(u, "city_id")), "profile_image_url", st.profileImage(u), "distance", ""));
        }
        return a;
    }

    /** Marks the booking's job seeker as a no-show (the place is freed) and lists who could replace them. */
    static JsonElement noShow(Req r) {
        Store st = r.store;
        JsonObject rest = rest(r);
        JsonObject b = st.bookings.get(r.str("booking_id"));
        if (b == null || J.i(b, "restaurant_id") != J.i(rest, "id")) return J.fail("Booking not found.");
        if (J.i(b, "status") == 1) {
            b.addProperty("no_show", 1);
            Views.cancelBooking(st, b, st.restaurantUser(rest), "No show");
        }
        return J.ok("Available job seekers", "users", candidates(st, st.jobDetails.get(J.i(b, "job_detail_id")), J.i(b, "user_id")));
    }

    static JsonElement noShowJob(Req r) {
        Store st = r.store;
        JsonObject rest = rest(r);
        JsonObject d = st.jobDetails.get(r.str("job_detail_id"));
        JsonObject job = d == null ? null : st.jobs.get(J.i(d, "job_id"));
        if (job == null || J.i(job, "restaurant_id") != J.i(rest, "id")) return J.fail("Job not found.");
        return J.ok("Available job seekers", "users", candidates(st, d, 0));
    }

    /** Invites job_seeker_ids to the job detail of the no-show booking. */
    static JsonElement noShowInvite(Req r) {
        Store st = r.store;
        JsonObject rest = rest(r);
        JsonObject b = st.bookings.get(r.str("booking_id"));
        if (b == null || J.i(b, "restaurant_id") != J.i(rest, "id")) return J.fail("Booking not found.");
        return inviteAll(st, st.jobDetails.get(J.i(b, "job_detail_id")), r.str("job_seeker_ids"));
    }

    /** Invites job_seeker_ids to a job detail (the id in the path; a booking id is taken as its detail). */
    static JsonElement noShowInviteJob(Req r) {
        Store st = r.store;
        JsonObject rest = rest(r);
        JsonObject d = st.jobDetails.get(r.str("booking_id"));
        if (d == null || J.i(st.jobs.get(J.i(d, "job_id")), "restaurant_id") != J.i(rest, "id")) {
            JsonObject b = st.bookings.get(r.str("booking_id"));
            d = b == null || J.i(b, "restaurant_id") != J.i(rest, "id") ? null : st.jobDetails.get(J.i(b, "job_detail_id"));
        }
        if (d == null) return J.fail("Job not found.");
        return inviteAll(st, d, r.str("job_seeker_ids"));
    }

    private static JsonElement inviteAll(Store st, JsonObject d, String ids) {
        JsonObject job = st.jobs.get(J.i(d, "job_id"));
        int sent = 0;
        String last = "No job seeker selected.";
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            String err = invite(st, job, d, st.users.get(id), null);
            if (err == null) sent++;
            else last = err;
        }
        return sent > 0 ? J.ok("Invitation sent to " + sent + " job seeker(s)") : J.fail(last);
    }

    // ---- ratings of job seekers ----

    /** Finished sessions of the restaurant that it has not rated yet (Ratings.RateUser). */
    static JsonElement notRated(Req r) {
        Store st = r.store;
        JsonObject rest = rest(r);
        int me = J.i(rest, "user_id");
        JsonArray a = new JsonArray();
        for (JsonObject l : st.timeLogs.all()) {
            JsonObject b = st.bookings.get(J.i(l, "booking_id"));
            if (b == null || J.i(b, "restaurant_id") != J.i(rest, "id") || J.s(l, "end_time").isEmpty()) continue;
            if (st.ratings.first(x -> J.i(x, "time_log_id") == J.i(l, "id") && J.i(x, "from_user_id") == me) != null) continue;
            JsonObject u = st.users.get(J.i(b, "user_id"));
            JsonObject wt = st.workerType(J.i(u, "worker_type_id"));
            a.add(J.o("id", J.i(l, "id"), "booking_id", J.i(b, "id"), "username", st.fullName(u), "user_id", J.i(u, "id"),
                    "user_type", wt == null ? "" : J.s(wt, "name"), "restaurant_id", J.i(rest, "id"),
                    "profile_image_url", st.profileImage(u), "comments", "", "rating", "0", "commentonly", false,
                    "job_name", name(st.jobs.get(J.i(b, "job_id"))), "date", dmy(J.s(l, "start_date"))));
        }
        if (a.size() == 0) return J.o("success", 0, "message", "No job seekers to rate", "rating_users", a);
        return J.ok("Job seekers to rate", "rating_users", a);
    }

    /** booking_id is the session (time log) id. */
    static JsonElement rateSeeker(Req r) {
        Store st = r.store;
        JsonObject rest = rest(r);
        JsonObject l = ownLog(r, rest, r.str("booking_id"));
        if (l == null) return J.fail("Session not found.");
        int v = r.num("value");
        if (v < 1 || v > 5) return J.fail("The rating must be between 1 and 5.");
        JsonObject b = st.bookings.get(J.i(l, "booking_id"));
        SharedApi.rate(st, st.restaurantUser(rest), st.users.get(J.i(b, "user_id")), rest, b, l, v, r.str("comments"), r.num("flag_status"));
        return J.ok("Rating saved successfully");
    }

    // ---- calendar ----

    static JsonElement availability(Req r) {
        Store st = r.store;
        JsonObject rest = rest(r);
        JsonArray reqDates = new JsonArray(), booked = new JsonArray(), data = new JsonArray(), all = new JsonArray();
        for (JsonObject job : st.jobs.where(j -> J.i(j, "restaurant_id") == J.i(rest, "id") && J.i(j, "deleted") == 0))
            for (JsonObject d : details(st, job)) for (JsonObject x : dates(d)) all.add(dmy(J.s(x, "start_date")));
        for (JsonObject rq : st.requests.where(x -> J.i(x, "restaurant_id") == J.i(rest, "id")
                && (J.i(x, "status") == APPLIED || J.i(x, "status") == INVITED || J.i(x, "status") == NEGOTIATED))) {
            JsonObject d = st.jobDetails.get(J.i(rq, "job_detail_id"));
            for (JsonObject x : dates(d)) reqDates.add(dmy(J.s(x, "start_date")));
        }
        for (JsonObject b : st.bookings.where(x -> J.i(x, "restaurant_id") == J.i(rest, "id") && J.i(x, "status") == 1)) {
            JsonObject v = bookingJson(st, b);
            for (JsonObject l : bookingLogs(st, b)) {
                booked.add(dmy(J.s(l, "start_date")));
                data.add(J.o("id", J.i(b, "id"), "date", dmy(J.s(l, "start_date")), "data", v));
            }
        }
        return J.ok("Availability", "jobRequestDates", reqDates, "bookingDates", booked, "bookingData", data,
                "unavailables", SharedApi.unavailables(st, J.i(rest, "user_id")), "dates", all);
    }

    /** The restaurant's jobs on a date (dd/MM/yyyy) (jobDetailsResult). */
    static JsonElement calendar(Req r) {
        Store st = r.store;
        JsonObject rest = rest(r);
        LocalDate day = date(r.str("date"));
        if (day == null) return J.fail("The date is invalid.");
        JsonArray out = new JsonArray();
        for (JsonObject job : st.jobs.where(j -> J.i(j, "restaurant_id") == J.i(rest, "id"))) {
            JsonArray ds = new JsonArray();
            boolean on = false;
            for (JsonObject d : details(st, job)) {
                on |= onDay(d, day);
                ds.add(J.o("id", J.i(d, "id"), "job_id", J.i(job, "id"), "worker_type_id", J.i(d, "worker_type_id"),
                        "count", J.i(d, "count"), "total_accepted_count", accepted(st, d)));
            }
            if (!on) continue;
            JsonObject mj = myJobJson(st, job);
            out.add(J.o("id", J.i(job, "id"), "job_id", J.i(job, "id"), "job", J.o("id", J.i(job, "id"), "name", name(job),
                    "start_date", J.s(mj, "start_date"), "end_date", J.s(mj, "end_date"), "generated_job_id", jobCode(job),
                    "status", J.i(job, "status"), "deleted", J.i(job, "deleted"), "job_detail_count", ds.size(), "job_details", ds)));
        }
        int ind = day.isBefore(LocalDate.now()) ? -1 : day.isEqual(LocalDate.now()) ? 0 : 1;
        if (out.size() == 0) return J.o("success", 0, "message", "No jobs on this date", "jobDates", out, "redirection_indicator", ind);
        return J.ok("Jobs on this date", "jobDates", out, "redirection_indicator", ind);
    }

    // ---- profile ----

    static JsonElement profile(Req r) {
        Store st = r.store;
        JsonObject rest = rest(r);
        JsonObject u = st.restaurantUser(rest);
        JsonObject rj = AccountApi.restaurantJson(st, rest);
        JsonObject o = J.with(AccountApi.userJson(st, u), "latitude", J.s(rest, "latitude"), "longitude", J.s(rest, "longitude"),
                "post_code", J.s(rest, "postal_code"), "city_id", J.i(rest, "city_id"), "address", J.s(rest, "address"),
                "notification_status", J.s(rj, "notification_status"), "phone_number", J.s(rest, "phone_number"),
                "profile_image_url", J.s(rj, "profile_image_url"), "name", J.s(rest, "name"), "restaurant", rj);
        return J.ok("Restaurant profile", "user", o);
    }

    static JsonElement updateProfile(Req r) {
        Store st = r.store;
        JsonObject rest = rest(r);
        if (!r.str("user_id").equals(J.s(rest, "user_id"))) return J.fail("You can only change your own profile.");
        if (!r.has("name")) return J.fail("The name field is required.");
        if (r.num("city_id") > 0 && st.refById("cities", r.str("city_id")) == null) return J.fail("The selected city is invalid.");
        String clear = r.str("profile_image_clear");
        AccountApi.copyFields(r, rest, "user_id", "restaurant_id", "profile_image_clear", "notification_id");
        if (rest.has("profile_imagee_url")) rest.add("profile_image_url", rest.remove("profile_imagee_url"));
        else if (clear.equals("1")) rest.addProperty("profile_image_url", "");
        if (r.form.containsKey("notification_id")) rest.addProperty("notification_status", r.str("notification_id"));
        JsonObject u = st.restaurantUser(rest);
        if (r.form.containsKey("phone_number")) u.addProperty("phone_number", r.str("phone_number"));
        return J.ok("Profile updated successfully");
    }

    // ---- transactions and payouts ----

    private static List<JsonObject> restaurantTransactions(Req r, JsonObject rest) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : r.store.transactions.where(t -> J.i(t, "restaurant_id") == J.i(rest, "id")))
            if (JobSeekerApi.inRange(r, t)) out.add(t);
        return out;
    }

    /** Transactions grouped by job (model.Transactions). */
    private static JsonArray byJob(Store st, List<JsonObject> ts) {
        Map<Integer, List<JsonObject>> groups = new LinkedHashMap<>();
        ts.sort(NEWEST_FIRST);
        for (JsonObject t : ts) groups.computeIfAbsent(J.i(t, "job_id"), k -> new ArrayList<>()).add(t);
        JsonArray a = new JsonArray();
        for (Map.Entry<Integer, List<JsonObject>> g : groups.entrySet()) {
            double h = 0, amount = 0;
            for (JsonObject t : g.getValue()) {
                h += J.d(t, "duration");
                amount += J.d(t, "amount");
            }
            JsonObject job = st.jobs.get(g.getKey());
            a.add(J.o("job_id", g.getKey(), "date", J.s(g.getValue().get(0), "date"), "restaurant_id", J.i(job, "restaurant_id"),
                    "total_count", String.valueOf(g.getValue().size()), "job_total_duration", hoursText(h),
                    "job_total_amount", money(amount), "generated_job_id", jobCode(job), "total_amount", money(amount),
                    "name", name(job)));
        }
        return a;
    }

    static JsonElement transactions(Req r) {
        JsonObject rest = rest(r);
        JsonArray a = byJob(r.store, restaurantTransactions(r, rest));
        if (a.size() == 0) return J.o("success", 0, "message", "No transactions found", "transactions", a);
        List<JsonElement> all = new ArrayList<>();
        a.forEach(all::add);
        JsonArray p = new JsonArray();
        page(all, r).forEach(p::add);
        return J.ok("Transactions", "transactions", p);
    }

    /** The job's transactions grouped by booking (Transaction_subdetail). */
    static JsonElement jobTransactions(Req r) {
        Store st = r.store;
        JsonObject rest = rest(r);
        JsonObject job = st.jobs.get(r.str("job_id"));
        if (job == null || J.i(job, "restaurant_id") != J.i(rest, "id")) return J.fail("Job not found.");
        Map<Integer, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject t : st.transactions.where(t -> J.i(t, "job_id") == J.i(job, "id")))
            groups.computeIfAbsent(J.i(t, "booking_id"), k -> new ArrayList<>()).add(t);
        JsonArray a = new JsonArray();
        for (Map.Entry<Integer, List<JsonObject>> g : groups.entrySet()) {
            JsonObject b = st.bookings.get(g.getKey());
            JsonObject u = st.users.get(J.i(b, "user_id"));
            double h = 0, amount = 0;
            int paid = 1;
            for (JsonObject t : g.getValue()) {
                h += J.d(t, "duration");
                amount += J.d(t, "amount");
                paid = Math.min(paid, J.i(t, "payment_status"));
            }
            a.add(J.o("id", String.valueOf(J.i(b, "id")), "job_id", J.i(job, "id"), "restaurant_id", J.s(rest, "id"),
                    "user_id", J.s(u, "id"), "booking_id", J.s(b, "id"), "payment_status", paid,
                    "booking_total_amount", money(amount), "booking_total_duration", hoursText(h),
                    "generated_job_id", jobCode(job), "generated_booking_id", bookingCode(b),
                    "job", J.o("id", J.i(job, "id"), "name", name(job)),
                    "user", J.o("id", J.s(u, "id"), "first_name", J.s(u, "first_name"), "last_name", J.s(u, "last_name"),
                            "profile_image", st.profileImage(u), "profile_image_url", st.profileImage(u))));
        }
        if (a.size() == 0) return J.o("success", 0, "message", "No transactions found", "transactions", a);
        return J.ok("Job transactions", "transactions", a);
    }

    /** The booking's transactions, one per session (Transaction_restaurantDetail). */
    static JsonElement bookingTransactions(Req r) {
        Store st = r.store;
        JsonObject rest = rest(r);
        JsonObject b = st.bookings.get(r.str("booking_id"));
        if (b == null || J.i(b, "restaurant_id") != J.i(rest, "id")) return J.fail("Booking not found.");
        JsonArray a = new JsonArray();
        for (JsonObject t : st.transactions.where(t -> J.i(t, "booking_id") == J.i(b, "id")))
            a.add(J.o("id", J.i(t, "id"), "booking_id", J.i(b, "id"), "booking_timelog_ids", J.i(t, "time_log_id"),
                    "total_amount", money(J.d(t, "amount")), "total_duration", hoursText(J.d(t, "duration")),
                    "payment_status", J.i(t, "payment_status"),
                    "timelog", J.o("id", J.i(t, "time_log_id"), "start_date", J.s(t, "date"), "end_date", J.s(t, "date"),
                            "start_time", J.s(t, "start_time"), "end_time", J.s(t, "end_time")),
                    "generated_transaction_id", "T" + (1000 + J.i(t, "id")), "generated_booking_id", bookingCode(b)));
        if (a.size() == 0) return J.o("success", 0, "message", "No transactions found", "transactions", a);
        return J.ok("Booking transactions", "transactions", a);
    }

    /** What the restaurant still owes: pending_amount and the unpaid transactions by job. */
    static JsonElement payouts(Req r) {
        Store st = r.store;
        JsonObject rest = rest(r);
        List<JsonObject> unpaid = st.transactions.where(t -> J.i(t, "restaurant_id") == J.i(rest, "id") && J.i(t, "payment_status") == 0);
        double sum = 0;
        for (JsonObject t : unpaid) sum += J.d(t, "amount");
        List<JsonElement> all = new ArrayList<>();
        byJob(st, unpaid).forEach(all::add);
        JsonArray p = new JsonArray();
        page(all, r).forEach(p::add);
        return J.ok("Payouts", "pending_amount", money(sum), "transactions", p);
    }

    /** The restaurant's transaction password: old_password must match it once set. */
    static JsonElement transactionPassword(Req r) {
        JsonObject rest = rest(r);
        if (!r.has("new_password")) return J.fail("The new password field is required.");
        if (rest.has("transaction_password") && !J.s(rest, "transaction_password").equals(r.str("old_password")))
            return J.fail("Your current transaction password is incorrect.");
        rest.addProperty("transaction_password", r.str("new_password"));
        return J.ok("Transaction password changed successfully");
    }

    static JsonElement exportTransactions(Req r) {
        JsonObject rest = rest(r);
        int n = restaurantTransactions(r, rest).size();
        if (n == 0) return J.fail("No transactions found for these dates.");
        JsonObject u = r.store.restaurantUser(rest);
        String to = J.s(rest, "accounting_email").isEmpty() ? J.s(u, "email") : J.s(rest, "accounting_email");
        r.store.mails.add(J.o("to", to, "subject", "Your transactions (" + n + ")", "created_at", Store.now()));
        return J.ok("The transactions have been sent to your email address.");
    }
}
