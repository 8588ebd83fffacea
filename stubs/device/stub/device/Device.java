// The phone: runs the app under Robolectric as Android would (back stack, results, dialogs, permissions,
// pickers, location, push) for the start command and the tests, and tells what is on the screen.
package stub.device;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.SeekBar;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class Device {
  /** An activity of the back stack, with the one that started it for a result. */
  private static class Entry {
    final ActivityController<? extends Activity> controller;
    final Activity activity;
    final Entry caller;
    final int requestCode;
    boolean stopped;

    Entry(ActivityController<? extends Activity> controller, Entry caller, int requestCode) {
      this.controller = controller;
      this.activity = controller.get();
      this.caller = caller;
      this.requestCode = requestCode;
    }
  }

  /** A window on the screen: an activity, a dialog, a popup or another window the app added. */
  private static class Win {
    final View root;
    final WindowManager.LayoutParams params;
    final String label;

    Win(View root, WindowManager.LayoutParams params, String label) {
      this.root = root;
      this.params = params;
      this.label = label;
    }
  }

  private final Application app = RuntimeEnvironment.getApplication();
  private final List<Entry> stack = new ArrayList<>();
  private final Set<Object> answered = Collections.newSetFromMap(new IdentityHashMap<>());
  private final List<String> notes = new ArrayList<>();
  private Entry pickCaller; // the activity waiting for a picker or camera outside the app
  private final Map<String, Service> services = new HashMap<>(); // the app's started services, by class
  private Intent pickIntent;
  private int pickCode;
  private boolean background; // the app moved its task to the back (the home screen shows)
  private int toastsBefore; // toasts shown before the last command

  /** Starts the app as the launcher would: the manifest's MAIN/LAUNCHER activity. */
  public static Device launch() {
    return launch(new Intent(RuntimeEnvironment.getApplication(), launcher())
        .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
  }

  /** Starts the app at this activity instead (as if another app had opened it). */
  public static Device launch(Class<? extends Activity> activity) {
    return launch(new Intent(RuntimeEnvironment.getApplication(), activity));
  }

  public static Device launch(Intent intent) {
    stub.server.Server.start();
    Device device = new Device();
    device.grantDeclared();
    device.open(intent, -1);
    device.settle();
    return device;
  }

  static Class<? extends Activity> launcher() {
    Application app = RuntimeEnvironment.getApplication();
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app.getPackageName());
    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
    if (found.isEmpty()) {
      throw new IllegalStateException(
          "The launcher is not built yet: the manifest names no MAIN/LAUNCHER activity.");
    }
    String name = found.get(0).activityInfo.name;
    try {
      return Class.forName(name).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException("The launcher is not built yet: " + name + " is not compiled.");
    }
  }

  // ---- what the user does ----

  /** Taps a view by id name or by its text (quoted or not), or a menu item by id or title. */
  public Device tap(String what) {
    begin();
    View view = find(what);
    if (view != null && clickLink(view, unquote(what))) {
      settle();
      return this;
    }
    if (view != null) {
      click(view);
    } else if (!clickMenu(unquote(what))) {
      throw new NoSuchElementException("nothing to tap: " + what + "\n" + screen());
    }
    settle();
    return this;
  }

  /** Sets an EditText's text as typing would, so its TextWatchers fire; or drags a SeekBar, or turns a wheel, to this value. */
  public Device type(String id, String text) {
    begin();
    View view = find(id);
    if (view instanceof SeekBar) {
      ReflectionHelpers.callInstanceMethod(android.widget.ProgressBar.class, view, "setProgressInternal",
          ReflectionHelpers.ClassParameter.from(int.class, Integer.parseInt(text.trim())),
          ReflectionHelpers.ClassParameter.from(boolean.class, true), ReflectionHelpers.ClassParameter.from(boolean.class, false));
      settle();
      return this;
    }
    if (view != null && view.getParent() instanceof NumberPicker) { // a wheel: turned to the value shown as this text
      NumberPicker wheel = (NumberPicker) view.getParent();
      String[] shown = wheel.getDisplayedValues();
      for (int i = wheel.getMinValue(); i <= wheel.getMaxValue(); i++) {
        String label = shown == null ? String.valueOf(i) : shown[i - wheel.getMinValue()].trim();
        if (label.equals(text) || label.split(" ")[0].equals(text)) {
          ReflectionHelpers.callInstanceMethod(NumberPicker.class, wheel, "setValueInternal",
              ReflectionHelpers.ClassParameter.from(int.class, i), ReflectionHelpers.ClassParameter.from(boolean.class, true));
          settle();
          return this;
        }
      }
      throw new NoSuchElementException("the wheel " + id + " shows no " + text + "\n" + screen());
    }
    if (!(view instanceof EditText)) {
      throw new NoSuchElementException("no text field " + id + "\n" + screen());
    }
    EditText edit = (EditText) view;
    edit.requestFocus();
    edit.setText(text);
    edit.setSelection(edit.length());
    settle();
    return this;
  }

  /** The back key: closes the picker, the top dialog, or goes back from the activity. */
  public Device back() {
    begin();
    if (pickCaller != null) {
      answerPick(Activity.RESULT_CANCELED, null);
    } else {
      Dialog dialog = dialog();
      if (dialog != null) {
        dialog.onBackPressed();
      } else if (current() != null) {
        current().onBackPressed();
      }
    }
    settle();
    return this;
  }

  /** Closes every activity, top first, and lets the work they leave behind end while the app is still there. */
  public void close() {
    closeAll();
    waitFor(0.5);
  }

  /** Lets time pass: the main looper runs (its clock advancing) while background work completes. */
  public Device waitFor(double seconds) {
    begin();
    long end = System.currentTimeMillis() + (long) (seconds * 1000);
    while (System.currentTimeMillis() < end) {
      pass();
    }
    settle();
    return this;
  }

  /** Waits up to the given seconds for a condition; fails with the screen if it does not come. */
  public Device waitUntil(String what, double seconds, BooleanSupplier condition) {
    long end = System.currentTimeMillis() + (long) (seconds * 1000);
    settle();
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out waiting for " + what + "\n" + screen());
      }
      pass();
    }
    return this;
  }

  /** Waits until an activity of this class is the current one, and returns it. */
  public <T extends Activity> T waitForActivity(Class<T> activity, double seconds) {
    waitUntil(activity.getSimpleName(), seconds, () -> activity.isInstance(current()));
    return activity.cast(current());
  }

  /** Waits until a view with this id or text is on the screen, and returns it. */
  public View waitForView(String what, double seconds) {
    waitUntil(what, seconds, () -> find(what) != null);
    return find(what);
  }

  /** Answers the picker or camera that the app opened with this file. */
  public Device pick(File file) {
    begin();
    if (pickCaller == null) {
      throw new IllegalStateException("no picker or camera is open\n" + screen());
    }
    answerPick(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file.getAbsoluteFile())));
    settle();
    return this;
  }

  /** Saves a PNG of the screen: the activity's window with dialogs and popups on top. */
  public Device shot(File file) {
    int width = app.getResources().getDisplayMetrics().widthPixels;
    int height = app.getResources().getDisplayMetrics().heightPixels;
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.BLACK);
    for (Win win : windows()) {
      if ((win.params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
        canvas.drawColor(Color.argb((int) (win.params.dimAmount * 255), 0, 0, 0));
      }
      Rect at = new Rect();
      int gravity = win.params.gravity == 0 ? Gravity.CENTER : win.params.gravity;
      Gravity.apply(gravity, win.root.getWidth(), win.root.getHeight(), new Rect(0, 0, width, height),
          win.params.x, win.params.y, at);
      canvas.save();
      canvas.translate(at.left, at.top);
      win.root.draw(canvas);
      canvas.restore();
    }
    if (file.getAbsoluteFile().getParentFile() != null) {
      file.getAbsoluteFile().getParentFile().mkdirs();
    }
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return this;
  }

  /** Puts the phone at this place: what LocationManager holds and reports for GPS and network. */
  public Device location(double lat, double lng) {
    begin();
    LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    ShadowLocationManager shadow = shadowOf(manager);
    shadow.setLocationEnabled(true);
    for (String provider : Arrays.asList(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
      Location location = new Location(provider);
      location.setLatitude(lat);
      location.setLongitude(lng);
      location.setAccuracy(10);
      location.setTime(System.currentTimeMillis());
      location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
      shadow.setProviderEnabled(provider, true);
      shadow.simulateLocation(location);
    }
    settle();
    return this;
  }

  /** A message arriving from Tencent XG: its PUSH_MESSAGE broadcast to the app. */
  public Device push(String title, String text) {
    begin();
    app.sendBroadcast(new Intent("com.tencent.android.tpush.action.PUSH_MESSAGE")
        .setPackage(app.getPackageName())
        .putExtra("title", title).putExtra("content", text).putExtra("custom_content", "{}"));
    settle();
    return this;
  }

  /** A notification that Tencent XG showed: its FEEDBACK broadcast ("show") to the app. */
  public Device notification(String title, String text) {
    begin();
    app.sendBroadcast(new Intent("com.tencent.android.tpush.action.FEEDBACK")
        .setPackage(app.getPackageName()).putExtra("feedback", "show")
        .putExtra("title", title).putExtra("content", text).putExtra("custom_content", "{}"));
    settle();
    return this;
  }

  // ---- what is on the screen ----

  /** The current (top) activity, or null once the app has closed. */
  public Activity current() {
    return stack.isEmpty() || background ? null : stack.get(stack.size() - 1).activity;
  }

  /** The back stack, bottom first. */
  public List<Activity> activities() {
    List<Activity> list = new ArrayList<>();
    for (Entry entry : stack) {
      list.add(entry.activity);
    }
    return list;
  }

  /** The top dialog showing over the current activity, or null. */
  public Dialog dialog() {
    Dialog top = null;
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (dialog.isShowing() && ownedHere(dialog.getContext())) {
        top = dialog;
      }
    }
    return top;
  }

  /** The text of the latest toast, or null. */
  public String toast() {
    return ShadowToast.getTextOfLatestToast();
  }

  /** The view shown with this id name or text (the top window first), or null. */
  public View find(String what) {
    List<Win> windows = windows();
    Collections.reverse(windows);
    String text = unquote(what);
    for (int pass = what.equals(text) ? 0 : 1; pass < 3; pass++) {
      for (Win win : windows) {
        View found = find(win.root, pass, text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The text of the view with this id name or text. */
  public String text(String what) {
    View view = find(what);
    if (!(view instanceof TextView)) {
      throw new NoSuchElementException("no text view " + what + "\n" + screen());
    }
    return ((TextView) view).getText().toString();
  }

  /** What the start command prints: activity, dialogs, toast, and the id and text of each view. */
  public String screen() {
    StringBuilder out = new StringBuilder("activity: ");
    Activity current = current();
    out.append(background ? "none (the app is in the background)"
        : current == null ? "none (the app has closed)" : current.getClass().getSimpleName());
    if (stack.size() > 1) {
      out.append("  (back:");
      for (int i = stack.size() - 2; i >= 0; i--) {
        out.append(' ').append(stack.get(i).activity.getClass().getSimpleName());
      }
      out.append(')');
    }
    out.append('\n');
    if (pickCaller != null) {
      out.append("outside the app: ").append(pickIntent).append("  (answer: pick <file>, or back)\n");
    }
    for (String note : notes) {
      out.append(note).append('\n');
    }
    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    for (Notification notification : shadowOf(manager).getAllNotifications()) {
      out.append("notification: ").append(oneLine(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))
          .append(' ').append(oneLine(notification.extras.getCharSequence(Notification.EXTRA_TEXT))).append('\n');
    }
    List<Win> windows = windows();
    for (Win win : windows) {
      if (win.label != null) {
        out.append(win.label).append('\n');
        list(win.root, win.root, out);
      }
    }
    if (ShadowToast.shownToastCount() > toastsBefore) {
      out.append("toast: ").append(oneLine(toast())).append('\n');
    }
    for (Win win : windows) {
      if (win.label == null) {
        list(win.root, win.root, out);
        menu(win.root, out);
      }
    }
    return out.toString();
  }

  // ---- Android's part ----

  /** A new command: notes and toasts of the last one are gone. */
  private void begin() {
    notes.clear();
    toastsBefore = ShadowToast.shownToastCount();
  }

  private void grantDeclared() {
    try {
      PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
      if (info.requestedPermissions != null) {
        // Every declared permission is granted at launch, where Android grants the dangerous ones
        // only once the user allows them.
        shadowOf(app).grantPermissions(info.requestedPermissions);
        if (Arrays.asList(info.requestedPermissions).contains(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
          ShadowSettings.setCanDrawOverlays(true);
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** One step of waiting: runs what is due on the main looper, lets 50 ms pass, runs the clock on. */
  private void pass() {
    settle();
    try {
      Thread.sleep(50);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
  }

  /** Ends the scrolls under way at once, as a phone's frames would: Robolectric draws none until a shot. */
  private void finishScrolls() {
    AnimationUtils.lockAnimationClock(SystemClock.uptimeMillis() + 60_000);
    try {
      for (Win win : windows()) {
        scroll(win.root);
      }
    } finally {
      AnimationUtils.unlockAnimationClock();
    }
  }

  /** What drawing a frame does for scrolling views (a ViewPager turning to a tab): Robolectric draws no frames. */
  private static void scroll(View view) {
    view.computeScroll();
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        scroll(((ViewGroup) view).getChildAt(i));
      }
    }
  }

  /** Runs the main looper and Android's answers (started activities, finishes, permissions) until all is still. */
  private void settle() {
    for (int round = 0; round < 100; round++) {
      shadowOf(Looper.getMainLooper()).idle();
      finishScrolls();
      if (!react()) {
        return;
      }
    }
  }

  private boolean react() {
    boolean changed = false;
    ShadowApplication shadow = shadowOf(app);
    List<ShadowActivity.IntentForResult> started = new ArrayList<>();
    for (ShadowActivity.IntentForResult next; (next = shadow.getNextStartedActivityForResult()) != null; ) {
      started.add(0, next);
    }
    shadow.clearNextStartedActivities();
    for (ShadowActivity.IntentForResult next : started) {
      open(next.intent, next.requestCode);
      changed = true;
    }
    for (Intent next; (next = shadow.getNextStartedService()) != null; ) {
      startService(next);
      changed = true;
    }
    for (int i = stack.size() - 1; i >= 0; i--) {
      if (stack.get(i).activity.isFinishing()) {
        finish(i);
        changed = true;
      }
    }
    Activity current = current();
    if (current != null && shadowOf(current).isTaskMovedToBack() && answered.add(current)) {
      stop(stack.get(stack.size() - 1));
      background = true;
      return true;
    }
    ShadowActivity.PermissionsRequest request = current == null ? null : shadowOf(current).getLastRequestedPermission();
    // Every permission request is granted at once with no dialog, where Android asks the user, who
    // may refuse.
    if (request != null && answered.add(request)) {
      shadow.grantPermissions(request.requestedPermissions);
      int[] results = new int[request.requestedPermissions.length];
      Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
      current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
      changed = true;
    }
    return changed;
  }

  private void open(Intent intent, int requestCode) {
    if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
      return; // answered from the activity's permission request, as granted
    }
    Entry below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
    Class<? extends Activity> activity = resolve(intent);
    if (activity == null) {
      if (requestCode >= 0 && below != null) {
        pickCaller = below;
        pickIntent = intent;
        pickCode = requestCode;
        stop(below);
      } else {
        Intent sent = intent.hasExtra(Intent.EXTRA_INTENT) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent; // a chooser's
        CharSequence text = sent.getCharSequenceExtra(Intent.EXTRA_TEXT);
        // An intent that no activity of the app answers and that asks no result is only noted.
        // Android would start the other app, or throw ActivityNotFoundException when none answers.
        notes.add("opened outside the app: " + intent + (text == null ? "" : " text: " + oneLine(text)));
      }
      return;
    }
    background = false;
    int flags = intent.getFlags();
    // Of the intent flags only NEW_TASK with CLEAR_TASK is acted on. Android also acts on others,
    // such as CLEAR_TOP and SINGLE_TOP, and on manifest launch modes, which are ignored here.
    if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
      closeAll();
      below = null;
    }
    if (below != null && !below.stopped) {
      below.controller.pause();
    }
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(activity, intent);
    if (requestCode >= 0 && below != null) {
      shadowOf(controller.get()).setCallingActivity(below.activity.getComponentName());
    }
    stack.add(new Entry(controller, requestCode >= 0 ? below : null, requestCode));
    controller.setup();
    if (below != null) {
      stop(below);
    }
  }

  /** A started service of the app: created the first time, then given each start. */
  private void startService(Intent intent) {
    ComponentName component = intent.getComponent();
    if (component == null || !component.getPackageName().equals(app.getPackageName())) {
      return; // another app's (a bound one, such as Chrome's)
    }
    Service service = services.get(component.getClassName());
    if (service == null) {
      try {
        service = Robolectric.buildService(Class.forName(component.getClassName()).asSubclass(Service.class), intent).create().get();
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException("the app started " + component.getClassName() + ", which is not built");
      }
      services.put(component.getClassName(), service);
    }
    // startId here is the number of distinct services started, not a count Android raises with
    // every start of the service, and the flags are always 0.
    service.onStartCommand(intent, 0, services.size());
  }

  private Class<? extends Activity> resolve(Intent intent) {
    ComponentName component = intent.getComponent();
    if (component == null) {
      ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
      if (info != null && info.activityInfo != null) {
        component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
      }
    }
    if (component == null || !component.getPackageName().equals(app.getPackageName())) {
      return null;
    }
    try {
      return Class.forName(component.getClassName()).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException("the app started " + component.getClassName() + ", which is not built");
    }
  }

  private void finish(int index) {
    Entry done = stack.remove(index);
    boolean top = index == stack.size();
    close(done);
    Entry caller = done.caller;
    if (caller == null || done.requestCode < 0 || !stack.contains(caller)) {
      caller = null;
    }
    ShadowActivity shadow = shadowOf(done.activity);
    if (top && !stack.isEmpty()) {
      Entry next = stack.get(stack.size() - 1);
      resume(next, next == caller ? done.requestCode : -1, shadow.getResultCode(), shadow.getResultIntent());
    }
    // A caller below the top gets its result at once while stopped, where Android keeps the result
    // until the caller comes back to the front, just before onResume.
    if (caller != null && (!top || caller.activity != current())) {
      shadowOf(caller.activity).callOnActivityResult(done.requestCode, shadow.getResultCode(), shadow.getResultIntent());
    }
  }

  private void answerPick(int resultCode, Intent data) {
    Entry caller = pickCaller;
    pickCaller = null;
    if (stack.contains(caller)) {
      resume(caller, pickCode, resultCode, data);
    }
  }

  private void resume(Entry entry, int requestCode, int resultCode, Intent data) {
    if (entry.stopped) {
      entry.controller.restart();
      entry.stopped = false;
    }
    if (requestCode >= 0) {
      shadowOf(entry.activity).callOnActivityResult(requestCode, resultCode, data);
    }
    entry.controller.resume().windowFocusChanged(true);
  }

  private void stop(Entry entry) {
    if (!entry.stopped) {
      entry.controller.pause().stop();
      entry.stopped = true;
    }
  }

  private void closeAll() {
    while (!stack.isEmpty()) {
      close(stack.remove(stack.size() - 1));
    }
  }

  private void close(Entry entry) {
    if (entry == pickCaller) {
      pickCaller = null;
    }
    stop(entry);
    entry.controller.destroy();
  }

  // ---- reading the windows ----

  private List<Win> windows() {
    WindowManagerGlobal global = WindowManagerGlobal.getInstance();
    List<View> roots = new ArrayList<>(ReflectionHelpers.<List<View>>getField(global, "mViews"));
    List<WindowManager.LayoutParams> params =
        new ArrayList<>(ReflectionHelpers.<List<WindowManager.LayoutParams>>getField(global, "mParams"));
    Activity current = current();
    List<Win> windows = new ArrayList<>();
    for (int i = 0; i < roots.size(); i++) {
      View root = roots.get(i);
      if (root.getVisibility() != View.VISIBLE) {
        continue;
      }
      String label = "window [" + root.getClass().getSimpleName() + "]";
      boolean shown = ownedHere(root.getContext());
      for (Entry entry : stack) {
        if (entry.activity.getWindow().peekDecorView() == root) {
          label = null;
          shown = entry.activity == current;
        }
      }
      for (Dialog dialog : ShadowDialog.getShownDialogs()) {
        if (dialog.getWindow().peekDecorView() == root) {
          label = "dialog [" + dialog.getClass().getSimpleName() + "]";
          shown = dialog.isShowing() && ownedHere(dialog.getContext());
        }
      }
      int type = params.get(i).type;
      if (label != null && label.startsWith("window") && type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW
          && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW) {
        label = "popup";
      }
      if (shown) {
        windows.add(new Win(root, params.get(i), label));
      }
    }
    return windows;
  }

  /** Whether a window of this context belongs on the screen now (the current activity's, or the app's). */
  private boolean ownedHere(Context context) {
    while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
      context = ((android.content.ContextWrapper) context).getBaseContext();
    }
    return !(context instanceof Activity) || context == current();
  }

  private static boolean visible(View view, View root) {
    if (view.getVisibility() != View.VISIBLE) {
      return false;
    }
    if (view.getWidth() == 0 || root.getWidth() == 0) {
      return true;
    }
    int[] at = new int[2];
    view.getLocationInWindow(at);
    return at[0] < root.getWidth() && at[0] + view.getWidth() > 0;
  }

  /** Finds a shown view: pass 0 by id name, 1 by exact text, 2 by text contained. */
  private View find(View view, int pass, String what) {
    if (!visible(view, view.getRootView())) {
      return null;
    }
    if (pass == 0 ? what.equals(idName(view))
        : view instanceof TextView && (pass == 1 ? what.equals(((TextView) view).getText().toString().trim())
            : ((TextView) view).getText().toString().contains(what))) {
      return view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = find(group.getChildAt(i), pass, what);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private void click(View view) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    View target = hit(view, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    while (target != null && !target.isClickable()) {
      ViewParent parent = target.getParent();
      if (parent instanceof AdapterView) {
        AdapterView<?> list = (AdapterView<?>) parent;
        int position = list.getPositionForView(target);
        list.performItemClick(target, position, list.getItemIdAtPosition(position));
        return;
      }
      target = parent instanceof View ? (View) parent : null;
    }
    if (target == null) {
      notes.add("note: nothing clickable at " + describe(view));
      view.performClick();
    } else if (!target.isEnabled()) {
      notes.add("note: " + describe(target) + " is disabled: the tap does nothing");
    } else {
      target.performClick();
    }
  }

  /** What a finger at (x, y) of the window hits: the top shown child there that takes taps (a banner's page), else the view. */
  private static View hit(View view, int x, int y) {
    if (view instanceof ViewGroup && !view.isClickable()) {
      for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
        View child = ((ViewGroup) view).getChildAt(i);
        int[] at = new int[2];
        child.getLocationInWindow(at);
        if (child.getVisibility() == View.VISIBLE && x >= at[0] && x < at[0] + child.getWidth() && y >= at[1] && y < at[1] + child.getHeight()) {
          View found = hit(child, x, y);
          if (found.isClickable()) {
            return found;
          }
        }
      }
    }
    return view;
  }

  /** A tap on the words of a link in a text: the ClickableSpan there answers, as LinkMovementMethod does for a touch. */
  private static boolean clickLink(View view, String words) {
    if (!(view instanceof TextView) || !(((TextView) view).getText() instanceof Spanned)) {
      return false;
    }
    Spanned text = (Spanned) ((TextView) view).getText();
    for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
      if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().contains(words)) {
        // The span answers even when the TextView has no LinkMovementMethod, which Android needs
        // before a touch reaches a ClickableSpan.
        span.onClick(view);
        return true;
      }
    }
    return false;
  }

  private boolean clickMenu(String what) {
    Activity current = current();
    if (current == null) {
      return false;
    }
    List<Menu> menus = new ArrayList<>();
    menus(current.getWindow().getDecorView(), menus);
    for (Menu menu : menus) {
      for (int i = 0; i < menu.size(); i++) {
        MenuItem item = menu.getItem(i);
        if (item.isVisible() && (what.equals(idName(item.getItemId())) || what.equals(String.valueOf(item.getTitle())))) {
          if (!item.isEnabled()) {
            notes.add("note: menu item " + what + " is disabled: the tap does nothing");
            return true;
          }
          return menu.performIdentifierAction(item.getItemId(), 0);
        }
      }
    }
    int id = app.getResources().getIdentifier(what, "id", app.getPackageName());
    return id != 0 && shadowOf(current).clickMenuItem(id);
  }

  private static void menus(View view, List<Menu> out) {
    if (view instanceof android.support.v7.widget.Toolbar) {
      out.add(((android.support.v7.widget.Toolbar) view).getMenu());
    } else if (view instanceof android.widget.Toolbar) {
      out.add(((android.widget.Toolbar) view).getMenu());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        menus(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  /** Lists the menu items of the action bar that show as no view (the overflow). */
  private void menu(View root, StringBuilder out) {
    List<Menu> menus = new ArrayList<>();
    menus(root, menus);
    for (Menu menu : menus) {
      for (int i = 0; i < menu.size(); i++) {
        MenuItem item = menu.getItem(i);
        View shown = root.findViewById(item.getItemId());
        if (item.isVisible() && (shown == null || !shown.isShown())) {
          out.append("  ").append(idName(item.getItemId())).append(" [menu] ").append(item.getTitle()).append('\n');
        }
      }
    }
  }

  private void list(View view, View root, StringBuilder out) {
    if (!visible(view, root)) {
      return;
    }
    String line = describe(view);
    if (line != null) {
      out.append("  ").append(line).append('\n');
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        list(((ViewGroup) view).getChildAt(i), root, out);
      }
    }
  }

  /** One view as a line: `id [Class] text`, or null for a view with neither id nor text. */
  private String describe(View view) {
    String id = idName(view);
    String text = "";
    if (view instanceof TextView) {
      TextView textView = (TextView) view;
      text = oneLine(textView.getText());
      if (text.isEmpty() && view instanceof EditText && textView.getHint() != null) {
        text = "(hint: " + oneLine(textView.getHint()) + ")";
      }
      if (view instanceof com.pribezo.ksdk.view.textview.ExtTextView) { // its right text is drawn, not set
        String right = oneLine(ReflectionHelpers.<String>getField(view, "rightText"));
        text += right.isEmpty() ? "" : " | " + right;
      }
    } else if (view instanceof RecyclerView) {
      RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
      text = (adapter == null ? 0 : adapter.getItemCount()) + " items";
    } else if (view instanceof AdapterView) {
      text = ((AdapterView<?>) view).getCount() + " items";
    } else if (view instanceof android.webkit.WebView) {
      text = oneLine(((android.webkit.WebView) view).getUrl());
    } else if (view instanceof ViewGroup && !view.isClickable() || view instanceof android.widget.Space) {
      return null;
    } else if (view.getContentDescription() != null) {
      text = oneLine(view.getContentDescription());
    }
    if (view instanceof Checkable) {
      text = (((Checkable) view).isChecked() ? "[x] " : "[ ] ") + text;
    }
    if (id == null && text.isEmpty()) {
      return null;
    }
    String kind = view.getClass().getSimpleName().replaceFirst("^AppCompat", "");
    return (id == null ? "-" : id) + " [" + kind + "]" + (text.isEmpty() ? "" : " " + text)
        + (view.isEnabled() ? "" : " (disabled)");
  }

  private String idName(View view) {
    return idName(view.getId());
  }

  private String idName(int id) {
    if (id == View.NO_ID || (id >>> 24) == 0) {
      return null;
    }
    try {
      return app.getResources().getResourceEntryName(id);
    } catch (android.content.res.Resources.NotFoundException e) {
      return null;
    }
  }

  private static String oneLine(CharSequence text) {
    return text == null ? "" : text.toString().replace("\n", "\\n").trim();
  }

  private static String unquote(String what) {
    return what.length() >= 2 && what.startsWith("\"") && what.endsWith("\"") ? what.substring(1, what.length() - 1) : what;
  }
}
