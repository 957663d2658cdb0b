package com.brivivo.mspay;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import com.brivivo.mspay.barcodescanner.FullScannerActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.hjq.bar.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServers;

/**
 * The host: does what a phone's launcher and activity manager do for the app under Robolectric. It starts the
 * server stand-ins, launches the manifest's MAIN/LAUNCHER activity, starts every activity the app asks for and
 * returns results to the caller when one finishes. The user's part comes from -Dsteps (';' between steps):
 * click:ID, text:ID=VALUE, item:ID=N (row N of a list), child:ID=N/CHILD_ID (a view inside row N), left:ID and
 * right:ID (a title bar's sides), scan:TEXT (the camera reads TEXT on the scanner screen), sms:PHONE (the user
 * types the SMS code the stand-in sent to PHONE into the code boxes), back, wait[:MS] (real and app time pass),
 * fix:LAT,LNG (the device's GPS and network providers have this fix; a launch gives one in Hangzhou, with
 * location and camera allowed). A shown dialog's views are found before the screen's.
 * After each step it prints the screen's texts and the last toast, and saves target/screens/NN-Screen.png.
 * Run as `mvn -B -q test -Dtest=AppHost -Dsteps="click:btn_guide_enter"` (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shots;
    /** Whether report() saves PNGs (the start command does; tests only read the screen). */
    boolean shoot;

    @Test
    public void run() throws Exception {
        shoot = true;
        StubServers.ensureRunning();
        launch();
        report("launch");
        for (String step : System.getProperty("steps", "click:btn_guide_enter").split(";")) {
            if (!step.trim().isEmpty()) step(step.trim());
        }
    }

    /**
     * Launches the launcher activity in a new process, and follows it as far as it goes by itself. A new process
     * starts with the app's static state empty; what the app saved (preferences) stays.
     */
    public Activity launch() throws Exception {
        for (java.lang.reflect.Field f : Constant.class.getDeclaredFields()) {
            if (!java.lang.reflect.Modifier.isFinal(f.getModifiers())) {
                f.set(null, f.getType().isPrimitive() ? java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(f.getType(), 1), 0) : null);
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        // The phone: location and camera allowed, a GPS fix in Hangzhou (where the seeded charging stations are).
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        fix(30.2741, 120.1551);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        start(launcher.setClassName(app, app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name));
        return top();
    }

    public Activity top() {
        return stack.peek().get();
    }

    void start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty() && top().isFinishing()) stack.pop().pause().stop().destroy();
        else if (!stack.isEmpty()) stack.peek().pause().stop();
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        settle();
    }

    /**
     * Runs the main looper while the app's network calls come back (its clock moving with real time, so delayed
     * posts run), following activity starts and finishes.
     */
    public void settle() throws Exception {
        for (int i = 0, busy = 0; i < 40; i++) {
            if (!shadowOf(Looper.getMainLooper()).isIdle() && busy++ < 400) i = 0;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
                return;
            }
            Activity top = top();
            if (top.isFinishing() && stack.size() > 1) {
                ActivityController<? extends Activity> done = stack.pop();
                Intent startedFor = top.getIntent();
                int code = shadowOf(top).getResultCode();
                Intent data = shadowOf(top).getResultIntent();
                done.pause().stop().destroy();
                shadowOf(top()).receiveResult(startedFor, code, data);
                stack.peek().restart().start().resume();
                i = 0;
            }
            Thread.sleep(25);
        }
    }

    /** Settles until the shown screen is of this class, for up to ten seconds (a slow reply may open it). */
    public Activity await(Class<? extends Activity> screen) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; !screen.isInstance(top()) && System.currentTimeMillis() < end; ) settle();
        if (!screen.isInstance(top())) throw new IllegalStateException(screen.getSimpleName() + " not shown but " + top());
        return top();
    }

    public void step(String step) throws Exception {
        String[] kv = step.split(":", 2);
        String arg = kv.length > 1 ? kv[1] : "";
        switch (kv[0]) {
            case "click":
                find(arg).performClick();
                break;
            case "text":
                ((TextView) find(arg.substring(0, arg.indexOf('=')))).setText(arg.substring(arg.indexOf('=') + 1));
                break;
            case "item":
            case "child":
                String[] p = arg.split("=");
                RecyclerView list = (RecyclerView) find(p[0]);
                String[] rc = p[1].split("/");
                list.scrollToPosition(Integer.parseInt(rc[0]));
                shadowOf(Looper.getMainLooper()).idle();
                View row = list.findViewHolderForAdapterPosition(Integer.parseInt(rc[0])).itemView;
                (rc.length > 1 ? row.findViewById(id(rc[1])) : row).performClick();
                break;
            case "left":
                ((TitleBar) find(arg)).getLeftView().performClick();
                break;
            case "right":
                ((TitleBar) find(arg)).getRightView().performClick();
                break;
            case "sms":
                ((TextView) find("verificationcodeview")).setText(StubServers.awaitConsole("SMS code for " + arg + ": "));
                break;
            case "scan":
                ((FullScannerActivity) top()).handleResult(new Result(arg, null, null, BarcodeFormat.QR_CODE));
                break;
            case "back":
                top().onBackPressed();
                break;
            case "wait":
                Thread.sleep(arg.isEmpty() ? 500 : Long.parseLong(arg));
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(arg.isEmpty() ? 500 : Long.parseLong(arg)));
                break;
            case "fix":
                fix(Double.parseDouble(arg.split(",")[0]), Double.parseDouble(arg.split(",")[1]));
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
        settle();
        report(step);
    }

    /** Location is allowed, and the GPS and network providers have this fix. */
    public static void fix(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location l = new Location(provider);
            l.setLatitude(lat);
            l.setLongitude(lng);
            l.setTime(System.currentTimeMillis());
            shadowOf(lm).simulateLocation(l);
        }
    }

    /** The dialog shown over the screen, or null. */
    int id(String name) {
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        if (id == 0) id = top().getResources().getIdentifier(name, "id", "android");
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        return id;
    }

    /** The root views of the dialogs shown over the top screen (they take the touches). */
    static List<View> dialogs() {
        List<View> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) shown.add(d.getWindow().getDecorView());
        return shown;
    }

    /** The shown view with this id name in the shown dialog, then in the top screen (the first found when none is shown). */
    public View find(String name) {
        List<View> all = new ArrayList<>();
        for (View d : dialogs()) collect(d, id(name), all);
        collect(top().getWindow().getDecorView(), id(name), all);
        if (all.isEmpty()) throw new IllegalStateException("no view " + name + " on " + top().getClass().getSimpleName());
        for (View v : all) if (v.isShown()) return v;
        return all.get(0);
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** Prints what the screen shows and saves it as a PNG. */
    public void report(String step) throws Exception {
        Activity a = top();
        View root = a.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        texts(root, texts);
        for (View d : dialogs()) texts(d, texts.append(" | dialog: "));
        System.out.println("[" + step + "] " + a.getClass().getSimpleName() + ": " + texts
                + (ShadowToast.getTextOfLatestToast() == null ? "" : " | toast: " + ShadowToast.getTextOfLatestToast()));
        if (!shoot) return;
        int w = a.getResources().getDisplayMetrics().widthPixels, h = a.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", shots++, a.getClass().getSimpleName())))) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void texts(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
