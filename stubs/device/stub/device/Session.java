// The start command's session: runs the app under Robolectric and drives it with commands read from stdin.
package stub.device;

import android.app.Activity;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Session {
  static final String HELP = "commands: tap <id or \"text\">, type <id> <text>, back, wait <seconds>, pick <file>,"
      + " shot <file.png>, location <lat> <lng>, push <title> <text>, notify <title> <text>, quit";

  @BeforeClass
  public static void server() {
    stub.server.Server.start(); // before Robolectric creates the Application, so all its HTTP goes to the stand-in
  }

  @Test
  public void run() throws Exception {
    String start = System.getProperty("device.activity"); // another activity to start instead of the launcher
    Device device = start == null ? Device.launch() : Device.launch(Class.forName(start).asSubclass(Activity.class));
    System.out.println(HELP);
    System.out.print(device.screen());
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    for (String line; (line = in.readLine()) != null; ) {
      line = line.trim();
      if (line.isEmpty() || line.startsWith("#")) {
        continue;
      }
      System.out.println("> " + line);
      List<String> words = words(line);
      if (words.get(0).equals("quit")) {
        break;
      }
      try {
        command(device, words);
      } catch (Throwable e) {
        System.out.println("error: " + e.toString().split("\n")[0]);
        if (e.getStackTrace().length == 0 || !e.getStackTrace()[0].getClassName().startsWith("stub.device")) { // the app's fault, not the command's
          e.printStackTrace();
        }
      }
      System.out.print(device.screen());
      System.out.flush();
    }
  }

  private static void command(Device device, List<String> w) {
    switch (w.get(0) + "/" + w.size()) {
      case "tap/2":
        device.tap(w.get(1));
        break;
      case "back/1":
        device.back();
        break;
      case "wait/2":
        device.waitFor(Double.parseDouble(w.get(1)));
        break;
      case "pick/2":
        device.pick(new File(w.get(1)));
        break;
      case "shot/2":
        device.shot(new File(w.get(1)));
        System.out.println("saved " + new File(w.get(1)).getAbsolutePath());
        break;
      case "location/3":
        device.location(Double.parseDouble(w.get(1)), Double.parseDouble(w.get(2)));
        break;
      default:
        if (w.size() >= 3 && (w.get(0).equals("type") || w.get(0).equals("push") || w.get(0).equals("notify"))) {
          String rest = String.join(" ", w.subList(2, w.size()));
          if (w.get(0).equals("type")) {
            device.type(w.get(1), rest);
          } else if (w.get(0).equals("push")) {
            device.push(w.get(1), rest);
          } else {
            device.notification(w.get(1), rest);
          }
        } else {
          System.out.println(HELP);
        }
    }
  }

  /** Splits a line into words; "a quoted text" stays one word (its quotes kept for tap, dropped elsewhere). */
  static List<String> words(String line) {
    List<String> words = new ArrayList<>();
    for (int i = 0; i < line.length(); ) {
      if (line.charAt(i) == ' ') {
        i++;
      } else if (line.charAt(i) == '"' && line.indexOf('"', i + 1) > 0) {
        int end = line.indexOf('"', i + 1);
        words.add(words.size() == 1 && line.startsWith("tap") ? line.substring(i, end + 1) : line.substring(i + 1, end));
        i = end + 1;
      } else {
        int end = line.indexOf(' ', i);
        end = end < 0 ? line.length() : end;
        words.add(line.substring(i, end));
        i = end;
      }
    }
    return words;
  }
}
