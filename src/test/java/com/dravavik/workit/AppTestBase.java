package com.dravavik.workit;

import android.Manifest;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.activity.Splash;
import com.dravavik.workit.rest.ApiClient;
import com.dravavik.workit.rest.ApiInterface;
import com.dravavik.workit.util.PreferenceUtils;
import com.dravavik.workit.util.Util;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import backendstub.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as a person starts it: the backend replacement runs on 127.0.0.1 and rest.ApiClient is pointed at it;
 * Robolectric launches activities and the main looper runs while the backend answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (server == null) server = BackendServer.start(0);
        System.setProperty("workit.base_url", server.baseUrl());
        System.setProperty("workit.postal_url", server.baseUrl());
    }

    /** Each test is a fresh start of the app's process: no static state is left from an earlier test. */
    @Before
    public void freshProcess() throws Exception {
        PreferenceUtils.myObj = null;
        Util.isGuest = false;
        Util.canCommit = false;
        Util.networkViewststus = false;
        Util.isNetworkAvailable = false;
        Util.listener_internet = null;
        // nor a snackbar still "current" in material's SnackbarManager (its time-out ran on that test's looper), which
        // would keep this test's snackbars waiting in line, nor butterknife's click debouncing, re-armed likewise
        ReflectionHelpers.setStaticField(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // As on a phone with a spoken-feedback service, snackbars come and go without animation: the SnackbarManager
        // holds one that waits for another to leave only weakly, and the tests' frequent garbage collections drop it.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AccessibilityManager.class))
                .setEnabledAccessibilityServiceList(Collections.singletonList(new AccessibilityServiceInfo()));
    }

    /** Runs the main looper, its delayed messages included, until the condition holds (30 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the app did not get there in time");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets queued answers and short delays run. */
    public static void settle() {
        long end = System.currentTimeMillis() + 400;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** The FCM token of this device. */
    public static final String DEVICE_TOKEN = "device-token-of-this-phone";

    /**
     * What Firebase gives the app on a phone: the default FirebaseApp (from the project's Firebase configuration) and
     * a registration token for this device, stored where firebase-messaging keeps it, so getToken() answers at once.
     */
    public static void firebaseAsOnAPhone() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        for (FirebaseApp app : FirebaseApp.getApps(context)) app.delete();
        FirebaseApp.initializeApp(context, new FirebaseOptions.Builder().setApplicationId("1:1:android:1")
                .setProjectId("workit-test").setApiKey("test-key").setGcmSenderId("1").build());
        context.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("|T|1|*",
                "{\"token\":\"" + DEVICE_TOKEN + "\",\"appVersion\":\"25\",\"timestamp\":" + System.currentTimeMillis() + "}").commit();
    }

    /** Launches the manifest's launcher activity and follows it to the activity it opens. */
    public static Activity startApp() {
        firebaseAsOnAPhone();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return follow(next[0]);
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Intent intent) {
        assertNotNull("no activity was started", intent);
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity as the system brings it back after a rotation or after it ended the process: a new one from its saved state. */
    public static Activity recreated(Activity activity) {
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, state);
        Activity again = Robolectric.buildActivity(activity.getClass(), activity.getIntent()).setup(state).get();
        settle();
        return again;
    }

    private static final AtomicInteger people = new AtomicInteger();

    /** A new e-mail address for each person a test signs up. */
    public static String newEmail(String who) {
        return who + people.incrementAndGet() + "@example.com";
    }

    public static ApiInterface api() {
        return ApiClient.getClient().create(ApiInterface.class);
    }

    /**
     * Signs a person up and completes their onboarding through the app's own calls, as the onboarding screens send
     * them: user type "0" job seeker, "1" restaurant. Returns the sign-up answer's "user" with its "access_token".
     */
    public static JsonObject registered(String userType, String email, String password) throws Exception {
        Map<String, String> fields = new HashMap<>();
        fields.put("user_type", userType);
        fields.put("first_name", userType.equals("0") ? "Sam" : "Chef");
        fields.put("last_name", userType.equals("0") ? "Seeker" : "Owner");
        fields.put("email", email);
        fields.put("password", password);
        fields.put("password_confirmation", password);
        JsonObject answer = api().performSignup(fields).execute().body().getAsJsonObject();
        JsonObject user = answer.getAsJsonObject("user");
        String token = "Bearer " + answer.get("access_token").getAsString();
        String id = user.get("id").getAsString();
        Map<String, String> profile = new HashMap<>();
        profile.put("city_id", "1");
        JsonElement done;
        if (userType.equals("0")) {
            profile.put("step_3", "3");
            profile.put("worker_type_id", "1");
            done = api().performCompleteSteps(token, id, profile).execute().body();
        } else {
            profile.put("name", "The Test Kitchen");
            done = api().performRestaurantAdd(token, id, profile).execute().body();
        }
        user = done.getAsJsonObject().getAsJsonObject("user");
        user.addProperty("access_token", token);
        return user;
    }

    /** Starts the app and logs in on its login screen; returns the home screen it opens. */
    public static HomeActivity logIn(String email, String password) {
        Activity onBoard = startApp();
        ((TextView) onBoard.findViewById(R.id.et_email)).setText(email);
        ((TextView) onBoard.findViewById(R.id.et_password)).setText(password);
        onBoard.findViewById(R.id.txt_login).performClick();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(onBoard).getNextStartedActivity()) != null);
        return (HomeActivity) follow(next[0]);
    }

    /** The texts a person sees in a view tree. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) texts.add(text.toString());
            else if (hint != null && hint.length() > 0) texts.add(hint.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /**
     * Starts noting the snack bars the screen shows (they are added to the content view; one shown right after another
     * replaces it, so looking at the screen now and then could miss it).
     */
    @SuppressWarnings("unchecked")
    public static List<String> snackbars(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content.getTag(R.id.fragment_switch) == null) {
            List<String> seen = new ArrayList<>();
            content.setTag(R.id.fragment_switch, seen);
            content.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    TextView text = child.findViewById(com.google.android.material.R.id.snackbar_text);
                    if (text != null) seen.add(text.getText().toString());
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                }
            });
        }
        return (List<String>) content.getTag(R.id.fragment_switch);
    }

    public static String token(JsonObject user) {
        return user.get("access_token").getAsString();
    }

    public static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    public static String restaurantId(JsonObject restaurantUser) {
        return restaurantUser.getAsJsonObject("restaurant").get("id").getAsString();
    }

    /** The fragment on top of the screens the app stacks with objInterface.commit. */
    public static Fragment top(FragmentActivity activity) {
        return top(activity, R.id.fragment_switch);
    }

    public static Fragment top(FragmentActivity activity, int container) {
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    /** All texts of the window, the snackbars included. */
    public static String screen(Activity activity) {
        return String.join(" | ", visibleTexts(activity));
    }

    /** The dialog the app shows last. */
    public static Dialog dialog() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The colour of the pictures on the phone. */
    public static final int PICTURE_COLOUR = 0xFF3366CC;

    /** A picture on the phone: a real PNG, 7 pixels square, all of PICTURE_COLOUR. */
    public static File png(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        BufferedImage image = new BufferedImage(7, 7, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 7; x++) for (int y = 0; y < 7; y++) image.setRGB(x, y, PICTURE_COLOUR);
        ImageIO.write(image, "png", f);
        return f;
    }

    /** Whether the image view shows a picture of the phone (its colour at the centre). */
    public static boolean showsPicture(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) return false;
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == PICTURE_COLOUR;
    }

    /** The phone's media store, which Robolectric lacks: one picture, whose DATA column gives its path. */
    public static class PhoneMedia extends ContentProvider {
        static File picture;
        static String path;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            c.addRow(new Object[]{path});
            return c;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Taps the screen's gallery row and picks the picture in the phone's gallery. */
    public static void pickFromGallery(Activity host, View row, File picture) {
        pickFromGallery(host, row, picture, picture.getAbsolutePath());
    }

    /** As above, with the gallery naming this path for it (none on recent phones). */
    public static void pickFromGallery(Activity host, View row, File picture, String path) {
        PhoneMedia.picture = picture;
        PhoneMedia.path = path;
        Robolectric.setupContentProvider(PhoneMedia.class, MediaStore.AUTHORITY);
        Intent asked = askedForResult(host, row);
        shadowOf(host).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        settle();
    }

    /** Taps the screen's camera row; the phone's camera app writes a photo where the app asked. */
    public static void takePhoto(Activity host, View row) throws IOException {
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Camera");
        shadowOf(host.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter takes = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        takes.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(host.getPackageManager()).addIntentFilterForActivity(camera, takes);
        Intent asked = askedForResult(host, row);
        try (OutputStream out = host.getContentResolver().openOutputStream(asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Files.copy(png("photo.png").toPath(), out);
        }
        shadowOf(host).receiveResult(asked, Activity.RESULT_OK, null);
        settle();
    }

    private static Intent askedForResult(Activity host, View row) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        while (shadowOf(host).getNextStartedActivityForResult() != null) ; // those started before
        row.performClick();
        waitUntil(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        return shadowOf(host).getNextStartedActivityForResult().intent;
    }

    /** Taps Yes / OK of the alert the app shows last. */
    public static void confirm() {
        Dialog d = dialog();
        if (d instanceof android.app.AlertDialog) ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        else ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }
}
