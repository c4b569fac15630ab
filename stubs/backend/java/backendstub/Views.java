// Replaces the app's backend server: the JSON shapes of jobs, requests, bookings, sessions and job
// seekers that the app's models read (model/JobListingModel, model/restaurant/MyJob, ...), plus
// the job rules shared by both sides. Own code written from the app's calls.
package backendstub;

import backendstub.BackendServer.J;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Shared views and rules of the job area. */
final class Views {

    /** Job request status (JobDetailsFragment/CalanderWorkerAdapter): applied, invited, accepted, rejected, negotiated, cancelled, fulfilled. */
    static final int APPLIED = 0, INVITED = 1, ACCEPTED = 2, REJECTED = 3, NEGOTIATED = 4, CANCELLED = 5, FULFILLED = 6;
    /** Request type: sent by the job seeker, or an invite of the restaurant. */
    static final int BY_SEEKER = 0, BY_RESTAURANT = 1;
    /** Notification channels (AppConstants) and the keys NotificationListFragment routes on. */
    static final int CH_JOB = 3, CH_BOOKING = 4, CH_MESSAGE = 5;

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final DateTimeFormatter YMD_SLASH = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");

    private static final Pattern YMD = Pattern.compile("(\\d{4})[-/](\\d{1,2})[-/](\\d{1,2})");
    private static final Pattern DMY_P = Pattern.compile("(\\d{1,2})[-/](\\d{1,2})[-/](\\d{4})");
    private static final Pattern TIME = Pattern.compile("(\\d{1,2}):(\\d{2})(?::\\d{2})?\\s*([aApP][mM])?");

    private Views() {
    }

    // ---- dates ----

    /** A date in yyyy-MM-dd, yyyy/MM/dd, yyyy-M-d or dd/MM/yyyy form (time ignored), or null. */
    static LocalDate date(String s) {
        if (s == null) return null;
        Matcher m = YMD.matcher(s);
        if (m.find()) return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        m = DMY_P.matcher(s);
        if (m.find()) return LocalDate.of(Integer.parseInt(m.group(3)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(1)));
        return null;
    }

    /** A time "HH:mm", "H:mm:ss" or "h:mm am" found in s (after any date), or null. */
    static LocalTime time(String s) {
        if (s == null) return null;
        String rest = s.replaceAll("\\d{4}[-/]\\d{1,2}[-/]\\d{1,2}|\\d{1,2}[-/]\\d{1,2}[-/]\\d{4}", " ");
        Matcher m = TIME.matcher(rest);
        if (!m.find()) return null;
        int h = Integer.parseInt(m.group(1)), min = Integer.parseInt(m.group(2));
        if (m.group(3) != null) {
            boolean pm = m.group(3).equalsIgnoreCase("pm");
            if (h == 12) h = 0;
            if (pm) h += 12;
        }
        return LocalTime.of(h % 24, min);
    }

    static LocalDateTime dateTime(String s, String defTime) {
        LocalDate d = date(s);
        if (d == null) return null;
        LocalTime t = time(s);
        if (t == null) t = time(defTime);
        return LocalDateTime.of(d, t == null ? LocalTime.MIDNIGHT : t);
    }

    static String dmy(String iso) {
        LocalDate d = date(iso);
        return d == null ? "" : d.format(DMY);
    }

    static String hm(String iso) {
        LocalTime t = time(iso);
        return t == null ? "" : t.format(HM);
    }

    static double hours(String start, String end) {
        LocalTime a = time(start), b = time(end);
        if (a == null || b == null) return 0;
        long min = Duration.between(a, b).toMinutes();
        if (min < 0) min += 24 * 60;
        return min / 60.0;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static String hoursText(double h) {
        return h == Math.floor(h) ? String.valueOf((int) h) : String.format(Locale.US, "%.2f", h);
    }

    // ---- job details and their dates ----

    /** The dates ({id,start_date,end_date} in yyyy-MM-dd HH:mm) of a job detail. */
    static List<JsonObject> dates(JsonObject detail) {
        List<JsonObject> out = new ArrayList<>();
        if (detail.has("dates")) for (JsonElement e : detail.getAsJsonArray("dates")) out.add(e.getAsJsonObject());
        return out;
    }

    static LocalDateTime firstStart(JsonObject detail) {
        LocalDateTime best = null;
        for (JsonObject d : dates(detail)) {
            LocalDateTime t = dateTime(J.s(d, "start_date"), null);
            if (t != null && (best == null || t.isBefore(best))) best = t;
        }
        return best;
    }

    static LocalDateTime lastEnd(JsonObject detail) {
        LocalDateTime best = null;
        for (JsonObject d : dates(detail)) {
            LocalDateTime t = dateTime(J.s(d, "end_date"), null);
            if (t != null && (best == null || t.isAfter(best))) best = t;
        }
        return best;
    }

    static List<JsonObject> details(Store st, JsonObject job) {
        int jid = J.i(job, "id");
        return st.jobDetails.where(d -> J.i(d, "job_id") == jid);
    }

    static LocalDateTime jobStart(Store st, JsonObject job) {
        LocalDateTime best = null;
        for (JsonObject d : details(st, job)) {
            LocalDateTime t = firstStart(d);
            if (t != null && (best == null || t.isBefore(best))) best = t;
        }
        return best;
    }

    static LocalDateTime jobEnd(Store st, JsonObject job) {
        LocalDateTime best = null;
        for (JsonObject d : details(st, job)) {
            LocalDateTime t = lastEnd(d);
            if (t != null && (best == null || t.isAfter(best))) best = t;
        }
        return best;
    }

    static boolean expired(Store st, JsonObject job) {
        LocalDateTime end = jobEnd(st, job);
        return end != null && end.isBefore(LocalDateTime.now());
    }

    /** Active bookings of a job detail. */
    static int accepted(Store st, JsonObject detail) {
        int did = J.i(detail, "id");
        return st.bookings.where(b -> J.i(b, "job_detail_id") == did && J.i(b, "status") == 1).size();
    }

    /** Whether job seekers can still apply to / be invited to the job. */
    static boolean open(Store st, JsonObject job) {
        return J.i(job, "status") == 1 && J.i(job, "deleted") == 0 && !expired(st, job);
    }

    /** True when the date (day) has a date of the detail. */
    static boolean onDay(JsonObject detail, LocalDate day) {
        for (JsonObject d : dates(detail)) if (day.equals(date(J.s(d, "start_date")))) return true;
        return false;
    }

    /**
     * Reads job_details[i][...] (worker_type_id, hourly_rate_id, wage_per_hour, count, start_time,
     * end_time, dates[j][start_date|end_date]) from a form into detail rows of job; a detail of a
     * worker type the job already has is updated in place.
     */
    static String saveDetails(Store st, BackendServer.Req r, JsonObject job) {
        int jid = J.i(job, "id");
        for (int i = 0; i < 20; i++) {
            String p = "job_details[" + i + "]";
            if (!r.form.containsKey(p + "[worker_type_id]")) continue;
            int wt = r.num(p + "[worker_type_id]");
            JsonObject type = st.workerType(wt);
            if (type == null) return "The selected worker type is invalid.";
            JsonObject d = st.jobDetails.first(x -> J.i(x, "job_id") == jid && J.i(x, "worker_type_id") == wt);
            if (d == null) d = st.jobDetails.add(J.o("job_id", jid, "worker_type_id", wt, "count", 1, "dates", new JsonArray()));
            String hr = r.str(p + "[hourly_rate_id]");
            if (!hr.isEmpty()) d.addProperty("hourly_rate_id", hr);
            else if (!d.has("hourly_rate_id")) d.addProperty("hourly_rate_id", J.s(type, "hourly_rate_id"));
            String wage = r.str(p + "[wage_per_hour]").replaceAll("[^0-9.]", "");
            if (!wage.isEmpty()) d.addProperty("wage_per_hour", money(Double.parseDouble(wage)));
            else if (!d.has("wage_per_hour")) d.addProperty("wage_per_hour", J.s(type, "default_amount"));
            if (r.has(p + "[count]")) d.addProperty("count", Math.max(1, r.num(p + "[count]", 1)));
            if (r.has(p + "[start_time]")) d.addProperty("start_time", hmOr(r.str(p + "[start_time]")));
            if (r.has(p + "[end_time]")) d.addProperty("end_time", hmOr(r.str(p + "[end_time]")));
            JsonArray dates = new JsonArray();
            for (int j = 0; j < 400; j++) {
                String q = p + "[dates][" + j + "]";
                if (!r.form.containsKey(q + "[start_date]")) continue;
                LocalDateTime s = dateTime(r.str(q + "[start_date]"), J.s(d, "start_time"));
                LocalDateTime e = dateTime(r.has(q + "[end_date]") ? r.str(q + "[end_date]") : r.str(q + "[start_date]"), J.s(d, "end_time"));
                if (s == null || e == null) return "The job dates are invalid.";
                if (!e.isAfter(s)) e = e.plusDays(1);
                dates.add(J.o("id", st.nextDateId++, "start_date", s.format(ISO), "end_date", e.format(ISO)));
            }
            if (dates.size() > 0) d.add("dates", dates);
            if (dates(d).isEmpty()) return "Please select the job dates.";
            if (!d.has("start_time")) d.addProperty("start_time", hm(J.s(dates(d).get(0), "start_date")));
            if (!d.has("end_time")) d.addProperty("end_time", hm(J.s(dates(d).get(0), "end_date")));
        }
        return details(st, job).isEmpty() ? "Please add at least one worker type to the job." : null;
    }

    private static String hmOr(String s) {
        LocalTime t = time(s);
        return t == null ? s : t.format(HM);
    }

    // ---- views ----

    static JsonObject workerTypeJson(Store st, int id) {
        JsonObject wt = st.workerType(id);
        return wt == null ? J.o("id", id, "icon", "", "name", "", "hourly_rate_id", "") : wt;
    }

    /** JobDetailDates entries (date dd/MM/yyyy, date_formated yyyy/MM/dd, times HH:mm). */
    static JsonArray dateList(List<JsonObject> dates) {
        JsonArray a = new JsonArray();
        for (JsonObject d : dates) {
            LocalDateTime s = dateTime(J.s(d, "start_date"), null);
            a.add(J.o("id", J.i(d, "id"), "date", s.toLocalDate().format(DMY), "start_time", s.format(HM),
                    "end_time", hm(J.s(d, "end_date")), "date_formated", s.toLocalDate().format(YMD_SLASH),
                    "isEditable", s.isAfter(LocalDateTime.now()), "start_date", J.s(d, "start_date"), "end_date", J.s(d, "end_date")));
        }
        return a;
    }

    static double detailHours(JsonObject detail) {
        double h = 0;
        for (JsonObject d : dates(detail)) h += hours(J.s(d, "start_date"), J.s(d, "end_date"));
        return h;
    }

    /** A job detail (MyJob.JobDetails and JobListingModel.JobDetails fields). */
    static JsonObject detailJson(Store st, JsonObject d) {
        JsonObject job = st.jobs.get(J.i(d, "job_id"));
        LocalDateTime s = firstStart(d), e = lastEnd(d);
        return J.o("id", J.i(d, "id"), "job_id", J.i(d, "job_id"), "worker_type_id", J.i(d, "worker_type_id"),
                "worker_type", workerTypeJson(st, J.i(d, "worker_type_id")),
                "hourly_rate_id", J.s(d, "hourly_rate_id"), "hourly_rates_id", J.i(d, "hourly_rate_id"),
                "wage_per_hour", J.s(d, "wage_per_hour"), "count", J.i(d, "count"), "total_accepted_count", accepted(st, d),
                "start_date", s == null ? "" : s.toLocalDate().format(DAY), "start_time", J.s(d, "start_time"),
                "end_date", e == null ? "" : e.toLocalDate().format(DAY), "end_time", J.s(d, "end_time"),
                "total_hours", hoursText(detailHours(d)), "job_detail_dates", dateList(dates(d)),
                "government_clearance", job == null ? "0" : J.s(job, "government_clearance"),
                "phone_number", job == null ? "" : J.s(job, "phone_number"),
                "contact_name", job == null ? "" : J.s(job, "contact_name"),
                "addressdet", job == null ? "" : J.s(job, "address_details"));
    }

    static String jobCode(JsonObject job) {
        return "J" + (1000 + J.i(job, "id"));
    }

    /** The nested "job" object of listings and bookings (JobListingModel.Job fields). */
    static JsonObject jobShort(Store st, JsonObject job) {
        return J.o("id", J.i(job, "id"), "name", J.s(job, "name"), "generated_job_id", jobCode(job),
                "description", J.s(job, "description"), "entrance", J.s(job, "entrance"), "type", J.s(job, "type"),
                "job_type", J.i(job, "job_type"), "address_details", J.s(job, "address_details"),
                "government_clearance", J.s(job, "government_clearance"), "phone_number", J.s(job, "phone_number"),
                "contact_name", J.s(job, "contact_name"), "status", J.i(job, "status"), "deleted", J.i(job, "deleted"),
                "request_status", J.i(job, "request_status"), "expire_status", expired(st, job) ? 1 : 0,
                "generate_job_id", jobCode(job));
    }

    /** A job request without nested objects (JobListingModel.JobRequest fields). */
    static JsonObject requestShort(Store st, JsonObject rq) {
        return J.o("id", J.i(rq, "id"), "user_id", J.i(rq, "user_id"), "restaurant_id", J.i(rq, "restaurant_id"),
                "job_id", J.i(rq, "job_id"), "job_detail_id", J.i(rq, "job_detail_id"),
                "hourly_rate_id", J.i(rq, "hourly_rate_id"), "type", J.i(rq, "type"),
                "wage_per_hour", J.s(rq, "wage_per_hour"), "negotiation_amount", J.s(rq, "negotiation_amount"),
                "worker_type", J.i(rq, "worker_type"), "description", J.s(rq, "description"), "status", J.i(rq, "status"),
                "reject_reason", J.s(rq, "reject_reason"));
    }

    /** A job seeker as the restaurant screens read it (SearchJobseekerModel). */
    static JsonObject seekerJson(Store st, JsonObject u, JsonObject viewerRestaurant) {
        int uid = J.i(u, "id");
        JsonArray docs = new JsonArray();
        if (!J.s(u, "resume_url").isEmpty()) docs.add(J.o("resume_url", J.s(u, "resume_url")));
        JsonArray spec = new JsonArray();
        for (JsonObject t : st.userTags.where(t -> J.i(t, "user_id") == uid)) {
            JsonObject sp = st.refById("specialities", J.s(t, "speciality_id"));
            if (sp != null) spec.add(J.o("id", J.s(sp, "id"), "speciality", J.s(sp, "speciality")));
        }
        int fav = 0;
        if (viewerRestaurant != null) {
            int rid = J.i(viewerRestaurant, "id");
            fav = st.favourites.first(f -> J.i(f, "restaurant_id") == rid && J.i(f, "user_id") == uid) == null ? 0 : 1;
        }
        int cityId = J.i(u, "city_id");
        return J.o("id", uid, "first_name", J.s(u, "first_name"), "last_name", J.s(u, "last_name"),
                "profile_image", st.profileImage(u), "profile_image_url", st.profileImage(u),
                "average_rating", st.averageRating(uid), "generated_user_id", J.s(u, "generated_user_id"),
                "city", J.o("id", cityId, "name", st.cityName(cityId)), "user_detail", AccountApi.detailJson(st, u),
                "favorite_status", fav, "punctuality_score", String.valueOf(punctuality(st, uid)), "isSelected", false,
                "government_clearance", J.s(u, "government_clearance").isEmpty() ? "0" : J.s(u, "government_clearance"),
                "user_documents", docs, "specialization", spec, "email", J.s(u, "email"),
                "phone_number", J.s(u, "phone_number"));
    }

    /** Share (0..100) of the job seeker's bookings not marked as a no-show. */
    static int punctuality(Store st, int uid) {
        List<JsonObject> all = st.bookings.where(b -> J.i(b, "user_id") == uid);
        if (all.isEmpty()) return 100;
        int ok = 0;
        for (JsonObject b : all) if (J.i(b, "no_show") == 0) ok++;
        return ok * 100 / all.size();
    }

    static String bookingCode(JsonObject b) {
        return "B" + (1000 + J.i(b, "id"));
    }

    /** The dates of a booking (its time log rows). */
    static List<JsonObject> bookingLogs(Store st, JsonObject b) {
        int bid = J.i(b, "id");
        return st.timeLogs.where(l -> J.i(l, "booking_id") == bid);
    }

    /** A booking (MyJob.Bookings fields). */
    static JsonObject bookingJson(Store st, JsonObject b) {
        JsonObject job = st.jobs.get(J.i(b, "job_id"));
        JsonObject detail = st.jobDetails.get(J.i(b, "job_detail_id"));
        JsonObject rq = st.requests.get(J.i(b, "job_request_id"));
        JsonObject rest = st.restaurants.get(J.i(b, "restaurant_id"));
        JsonObject seeker = st.users.get(J.i(b, "user_id"));
        List<JsonObject> logs = bookingLogs(st, b);
        LocalDateTime s = null, e = null;
        double h = 0;
        List<JsonObject> ds = new ArrayList<>();
        for (JsonObject l : logs) {
            LocalDateTime a = dateTime(J.s(l, "start_date"), null), z = dateTime(J.s(l, "end_date"), null);
            if (s == null || a.isBefore(s)) s = a;
            if (e == null || z.isAfter(e)) e = z;
            h += hours(J.s(l, "start_date"), J.s(l, "end_date"));
            ds.add(J.o("id", J.i(l, "id"), "start_date", J.s(l, "start_date"), "end_date", J.s(l, "end_date")));
        }
        return J.o("id", J.i(b, "id"), "job_id", J.i(b, "job_id"), "job_detail_id", J.i(b, "job_detail_id"),
                "job_request_id", J.i(b, "job_request_id"), "user_id", J.i(b, "user_id"), "restaurant_id", J.i(b, "restaurant_id"),
                "start_date", s == null ? "" : s.toLocalDate().format(DAY), "start_time", s == null ? "" : s.format(HM),
                "end_date", e == null ? "" : e.toLocalDate().format(DAY), "end_time", e == null ? "" : e.format(HM),
                "wage_per_hour", J.s(b, "wage_per_hour"), "wage_for_employer", J.s(b, "wage_per_hour"),
                "status", J.i(b, "status"), "expire_status", e != null && e.isBefore(LocalDateTime.now()) ? 1 : 0,
                "show_status", 1, "generated_booking_id", bookingCode(b), "generated_job_id", job == null ? "" : jobCode(job),
                "user", seeker == null ? null : seekerJson(st, seeker, rest),
                "restaurant", rest == null ? null : AccountApi.restaurantJson(st, rest),
                "job_request", rq == null ? null : requestShort(st, rq), "total_hours", hoursText(h),
                "job", job == null ? null : jobShort(st, job), "booking_dates", dateList(ds),
                "worker_type", detail == null ? null : workerTypeJson(st, J.i(detail, "worker_type_id")),
                "cancel_notes", J.s(b, "cancel_notes"), "created_at", J.s(b, "created_at"), "updated_at", J.s(b, "created_at"));
    }

    /** A request with its job seeker and booking (MyJob JobResponse fields). */
    static JsonObject responseJson(Store st, JsonObject rq) {
        JsonObject o = requestShort(st, rq);
        JsonObject u = st.users.get(J.i(rq, "user_id"));
        o.add("user", u == null ? null : seekerJson(st, u, st.restaurants.get(J.i(rq, "restaurant_id"))));
        JsonObject b = st.bookings.first(x -> J.i(x, "job_request_id") == J.i(rq, "id"));
        o.add("booking", b == null ? null : bookingJson(st, b));
        return o;
    }

    /** A restaurant's job (MyJob fields). */
    static JsonObject myJobJson(Store st, JsonObject job) {
        int jid = J.i(job, "id");
        LocalDateTime s = jobStart(st, job), e = jobEnd(st, job);
        JsonArray det = new JsonArray(), reqs = new JsonArray(), books = new JsonArray();
        for (JsonObject d : details(st, job)) det.add(detailJson(st, d));
        for (JsonObject rq : st.requests.where(x -> J.i(x, "job_id") == jid)) reqs.add(responseJson(st, rq));
        for (JsonObject b : st.bookings.where(x -> J.i(x, "job_id") == jid)) books.add(bookingJson(st, b));
        return J.o("id", jid, "user_id", J.i(job, "user_id"), "restaurant_id", J.i(job, "restaurant_id"),
                "type", J.i(job, "type"), "job_type", J.i(job, "job_type"), "name", J.s(job, "name"),
                "entrance", J.s(job, "entrance"), "description", J.s(job, "description"),
                "start_date", s == null ? "" : s.format(ISO), "end_date", e == null ? "" : e.format(ISO),
                "government_clearance", J.s(job, "government_clearance"), "phone_number", J.s(job, "phone_number"),
                "contact_name", J.s(job, "contact_name"), "auto_approval", J.i(job, "auto_approval"),
                "request_status", J.i(job, "request_status"), "expire_status", expired(st, job) ? 1 : 0,
                "status", J.i(job, "status"), "deleted", J.i(job, "deleted"), "generated_job_id", jobCode(job),
                "job_details", det, "job_requests", reqs, "bookings", books, "invitable", false,
                "address_details", J.s(job, "address_details"));
    }

    /**
     * A job as the job seeker screens read it (JobListingModel): the job, one of its details and
     * the seeker's request on it (if any). id is the request id when asRequest, else the job id.
     */
    static JsonObject listingJson(Store st, JsonObject job, JsonObject detail, JsonObject rq, boolean asRequest) {
        JsonObject rest = st.restaurants.get(J.i(job, "restaurant_id"));
        JsonObject req = rq == null ? null : requestShort(st, rq);
        String wage = rq == null ? J.s(detail, "wage_per_hour") : J.s(rq, "wage_per_hour");
        return J.o("id", asRequest && rq != null ? J.i(rq, "id") : J.i(job, "id"), "name", J.s(job, "name"),
                "description", J.s(job, "description"), "address_details", J.s(job, "address_details"),
                "entrance", J.s(job, "entrance"), "status", rq == null ? J.i(job, "status") : J.i(rq, "status"),
                "wage_per_hour", wage, "restaurant", rest == null ? null : AccountApi.restaurantJson(st, rest),
                "user_id", J.i(job, "user_id"), "deleted", J.i(job, "deleted"), "job", jobShort(st, job),
                "job_detail", detailJson(st, detail), "jobRequest", req, "job_request", req, "type", J.s(job, "type"),
                "government_clearance", J.i(job, "government_clearance"), "phone_number", J.s(job, "phone_number"),
                "contact_name", J.s(job, "contact_name"), "expire_status", expired(st, job) ? 1 : 0,
                "generated_job_id", jobCode(job), "job_id", J.i(job, "id"), "job_detail_id", J.i(detail, "id"));
    }

    // ---- rules shared by both sides ----

    /** Books the request's job seeker on its job detail (or answers why not). */
    static String book(Store st, JsonObject rq) {
        JsonObject detail = st.jobDetails.get(J.i(rq, "job_detail_id"));
        JsonObject job = st.jobs.get(J.i(rq, "job_id"));
        if (detail == null || job == null) return "Job not found.";
        if (!open(st, job)) return "This job is no longer available.";
        if (accepted(st, detail) >= J.i(detail, "count")) {
            rq.addProperty("status", FULFILLED);
            return "All positions of this job have been filled.";
        }
        String wage = J.i(rq, "status") == NEGOTIATED && !J.s(rq, "negotiation_amount").isEmpty()
                ? J.s(rq, "negotiation_amount") : J.s(rq, "wage_per_hour");
        rq.addProperty("status", ACCEPTED);
        rq.addProperty("wage_per_hour", wage);
        JsonObject b = st.bookings.add(J.o("job_id", J.i(job, "id"), "job_detail_id", J.i(detail, "id"),
                "job_request_id", J.i(rq, "id"), "user_id", J.i(rq, "user_id"), "restaurant_id", J.i(job, "restaurant_id"),
                "wage_per_hour", wage, "status", 1, "no_show", 0, "replace_flag", 0, "created_at", Store.now()));
        for (JsonObject d : dates(detail))
            st.timeLogs.add(J.o("booking_id", J.i(b, "id"), "booking_date_id", J.i(d, "id"), "start_date", J.s(d, "start_date"),
                    "end_date", J.s(d, "end_date"), "start_time", "", "end_time", "", "start_status", 0, "end_status", 0));
        // A booking on a detail where another job seeker asked to be replaced fills that place.
        for (JsonObject other : st.bookings.where(x -> J.i(x, "job_detail_id") == J.i(detail, "id") && J.i(x, "replace_flag") == 1))
            other.addProperty("replace_flag", 2);
        if (accepted(st, detail) >= J.i(detail, "count")) {
            for (JsonObject x : st.requests.where(x -> J.i(x, "job_detail_id") == J.i(detail, "id")
                    && (J.i(x, "status") == APPLIED || J.i(x, "status") == INVITED || J.i(x, "status") == NEGOTIATED)))
                x.addProperty("status", FULFILLED);
        }
        return null;
    }

    /** Creates (or renews) an invite of the restaurant to a job seeker for a job detail. */
    static String invite(Store st, JsonObject job, JsonObject detail, JsonObject seeker, String wage) {
        if (seeker == null || !st.isSeeker(seeker)) return "Job seeker not found.";
        if (!open(st, job)) return "This job is no longer available.";
        int uid = J.i(seeker, "id"), did = J.i(detail, "id");
        JsonObject rq = st.requests.first(x -> J.i(x, "job_detail_id") == did && J.i(x, "user_id") == uid);
        if (rq != null && J.i(rq, "status") == ACCEPTED) return "This job seeker is already booked on this job.";
        if (rq == null) {
            rq = st.requests.add(J.o("job_id", J.i(job, "id"), "job_detail_id", did, "user_id", uid,
                    "restaurant_id", J.i(job, "restaurant_id"), "worker_type", J.i(detail, "worker_type_id"),
                    "created_at", Store.now()));
        }
        rq.addProperty("type", BY_RESTAURANT);
        rq.addProperty("status", INVITED);
        rq.addProperty("hourly_rate_id", J.s(detail, "hourly_rate_id"));
        rq.addProperty("wage_per_hour", wage == null || wage.isEmpty() ? J.s(detail, "wage_per_hour") : wage);
        rq.addProperty("negotiation_amount", "");
        st.notify(uid, 1, "Job invitation", "You have been invited to the job " + J.s(job, "name"),
                J.i(job, "id"), J.i(rq, "id"), J.o("channel_id", String.valueOf(CH_JOB), "key", "1"));
        return null;
    }

    /** Cancels a booking (either side): the booking, its request, and a notification to the other side. */
    static void cancelBooking(Store st, JsonObject b, JsonObject by, String notes) {
        b.addProperty("status", 0);
        b.addProperty("cancel_notes", notes);
        JsonObject rq = st.requests.get(J.i(b, "job_request_id"));
        if (rq != null) rq.addProperty("status", CANCELLED);
        JsonObject job = st.jobs.get(J.i(b, "job_id"));
        String name = job == null ? "" : J.s(job, "name");
        if (st.isSeeker(by)) {
            JsonObject rest = st.restaurants.get(J.i(b, "restaurant_id"));
            if (rest != null)
                st.notify(J.i(rest, "user_id"), 16, "Booking cancelled", st.fullName(by) + " cancelled the booking for " + name,
                        J.i(b, "job_id"), J.i(b, "id"), J.o("channel_id", String.valueOf(CH_JOB), "key", "16"));
        } else {
            st.notify(J.i(b, "user_id"), 1, "Booking cancelled", "Your booking for " + name + " has been cancelled",
                    J.i(b, "job_id"), J.i(b, "id"), J.o("channel_id", String.valueOf(CH_BOOKING), "key", "1"));
        }
    }

    /** The time logs of today (or started and not ended) of active bookings. */
    static boolean current(JsonObject log) {
        LocalDate d = date(J.s(log, "start_date"));
        boolean started = !J.s(log, "start_time").isEmpty() && J.s(log, "end_time").isEmpty();
        return LocalDate.now().equals(d) || started;
    }

    static boolean weekend(JsonObject detail) {
        for (JsonObject d : dates(detail)) {
            LocalDate day = date(J.s(d, "start_date"));
            if (day != null && (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY)) return true;
        }
        return false;
    }

    static boolean evening(JsonObject detail) {
        LocalTime t = time(J.s(detail, "start_time"));
        return t != null && !t.isBefore(LocalTime.of(17, 0));
    }

    /** The order of the lists that answer newest first: by row id, highest first. */
    static final Comparator<JsonObject> NEWEST_FIRST = Comparator.comparingInt((JsonObject o) -> J.i(o, "id")).reversed();

    /** The page of items (page is 0-based, as the app's lists start at page 0). */
    static <T> List<T> page(List<T> all, BackendServer.Req r) {
        int limit = r.num("limit", 0);
        if (limit <= 0) return all;
        int from = Math.max(0, r.num("page", 0)) * limit;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    /** A time log's "booking_time_log" object, or null while no start time is set. */
    static JsonObject logJson(JsonObject l) {
        if (J.s(l, "start_time").isEmpty()) return null;
        return J.o("id", J.i(l, "id"), "booking_id", J.i(l, "booking_id"), "booking_date_id", J.i(l, "booking_date_id"),
                "start_time", J.s(l, "start_time"), "end_time", J.s(l, "end_time").isEmpty() ? null : J.s(l, "end_time"),
                "booking_start_date", J.s(l, "start_date"), "booking_end_date", J.s(l, "end_date"),
                "start_date", J.s(l, "start_date"), "end_date", J.s(l, "end_date"),
                "start_status", J.i(l, "start_status"), "end_status", J.i(l, "end_status"), "user_type", J.i(l, "user_type"));
    }

    /** Records the transaction of a time log once both its times are set. */
    static void settle(Store st, JsonObject l) {
        if (J.s(l, "start_time").isEmpty() || J.s(l, "end_time").isEmpty()) return;
        JsonObject b = st.bookings.get(J.i(l, "booking_id"));
        if (b == null) return;
        double h = hours(J.s(l, "start_time"), J.s(l, "end_time"));
        double amount = h * Double.parseDouble(J.s(b, "wage_per_hour").isEmpty() ? "0" : J.s(b, "wage_per_hour"));
        JsonObject t = st.transactions.first(x -> J.i(x, "time_log_id") == J.i(l, "id"));
        if (t == null)
            t = st.transactions.add(J.o("time_log_id", J.i(l, "id"), "booking_id", J.i(b, "id"), "user_id", J.i(b, "user_id"),
                    "restaurant_id", J.i(b, "restaurant_id"), "job_id", J.i(b, "job_id"), "payment_status", 0,
                    "created_at", Store.now()));
        t.addProperty("date", date(J.s(l, "start_date")).format(DAY));
        t.addProperty("start_time", J.s(l, "start_time"));
        t.addProperty("end_time", J.s(l, "end_time"));
        t.addProperty("duration", h);
        t.addProperty("amount", amount);
    }
}
