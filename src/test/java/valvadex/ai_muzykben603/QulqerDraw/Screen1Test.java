/*
 * Runs the screen under Robolectric with native graphics and drives it through touches and clicks
 * on the component views. It checks the result by rendering the canvas view into a bitmap and
 * reading pixels. Other tests call the form procedures through the ModuleMethods bound in the form
 * environment, and send events through EventDispatcher to check refusals and error reports.
 */
package valvadex.ai_muzykben603.QulqerDraw;

import static org.junit.Assert.*;

import android.graphics.*;
import android.view.*;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.expr.ModuleMethod;
import gnu.mapping.*;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 33)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class Screen1Test
{
  /**
   * Built afresh for each test; the static component fields then point at this screen's
   * components.
   */
  Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();

  // Presses the canvas at the first point, moves through the others and lets go at the last.
  void touch(float... p)
  {
    View canvas = Screen1.Canvas1.view;
    // Index of the last x. With touch(20, 100, 120, 100) it is 2, giving a press at (20, 100), one
    // move, and the release at (120, 100); a single point gives only press and release, which the
    // canvas reports as Touched.
    int last = p.length - 2;
    for (int i = 0; i <= last; i += 2)
      canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
        p[i], p[i + 1], 0));
    canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, p[last], p[last + 1], 0));
  }

  static Bitmap draw(View view)
  {
    // Drawn as the view stands, so each pixel check sees the latest drawing.
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  int pixel(int x, int y)
  {
    return draw(Screen1.Canvas1.view).getPixel(x, y);
  }

  Object call(String procedure, Object... args) throws Throwable
  {
    // Calls a procedure as the form would, through the ModuleMethod bound under its name.
    return ((ModuleMethod)screen.lookupInFormEnvironment(Symbol.valueOf(procedure))).applyN(args);
  }

  // The README's start: it writes what the window shows to target/Screen1.png.
  @Test
  public void startsWithItsComponents() throws Exception
  {
    assertEquals("QulqerDraw", screen.getTitle());
    int bound = 0;
    for (var field : Screen1.class.getFields())
      bound += field.get(screen) == screen.lookupInFormEnvironment(Symbol.valueOf(field.getName())) ? 1 : 0;
    // 40 is the count of public component fields, 7 + 1 + 31 + 1, each the same object as its form
    // binding.
    assertEquals(40, bound);
    assertEquals(5, Screen1.Canvas1.LineWidth(), 0);
    // The target folder must exist, or the FileOutputStream throws.
    draw(screen.getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 0,
      new FileOutputStream("target/Screen1.png"));
  }

  @Test
  public void tapPaintsADot()
  {
    touch(50, 60);
    assertEquals(Color.BLACK, pixel(50, 60));
  }

  @Test
  public void dragPaintsALine()
  {
    touch(20, 100, 120, 100);
    assertEquals(Color.BLACK, pixel(70, 100));
  }

  @Test
  public void swatchesChooseTheColour()
  {
    Screen1.Red.view.performClick();
    touch(50, 60);
    Screen1.Blue.view.performClick();
    touch(90, 60);
    assertEquals(Color.RED, pixel(50, 60));
    assertEquals(Color.BLUE, pixel(90, 60));
  }

  @Test
  public void clearErasesTheDrawing()
  {
    touch(50, 60);
    Screen1.Button5.view.performClick();
    assertEquals(Color.WHITE, pixel(50, 60));
  }

  // Pixels 2 inside and 1 outside the radius, clear of the anti-aliased edge.
  @Test
  public void sizesChooseTheRadius()
  {
    View[] buttons = {Screen1.Button3.view, Screen1.Button4.view, Screen1.Button1.view, Screen1.Button2.view};
    int[] radii = {2, 5, 10, 20};
    for (int i = 0; i < 4; i++)
    {
      Screen1.Button5.view.performClick();
      buttons[i].performClick();
      touch(100, 100);
      // With radius 10, pixel 108 is inside the dot and 111 outside; the Clear before each size
      // removes the earlier dot.
      assertEquals(Color.BLACK, pixel(98 + radii[i], 100));
      assertEquals(Color.WHITE, pixel(101 + radii[i], 100));
    }
  }

  @Test
  public void formProceduresAnswerAsKawaProcedures() throws Throwable
  {
    Symbol x = Symbol.valueOf("x");
    call("add-to-form-environment", x, 7);
    assertEquals(7, call("lookup-in-form-environment", x));
    assertEquals(true, call("is-bound-in-form-environment", x));
    call("add-to-global-var-environment", Symbol.valueOf("size"), 20);
    // Red is bound, so dispatch runs Red$Click and answers true; size 20 was set directly, so the
    // next dot has radius 20 and pixel 118 is red.
    assertEquals(true, call("dispatchEvent", Screen1.Red, "Red", "Click", new Object[0]));
    touch(100, 100);
    assertEquals(Color.RED, pixel(118, 100));
    call("process-exception", new Exception("broken"));
    assertEquals("broken", ShadowToast.getTextOfLatestToast());
    // A String where a Symbol is expected is refused with WrongType.
    Exception refused = assertThrows(WrongType.class, () -> call("is-bound-in-form-environment", "x"));
    assertEquals("argument 1 (x) to is-bound-in-form-environment has the wrong type", refused.getMessage());
  }

  @Test
  public void eventErrorsAreNotHandled() throws Throwable
  {
    // Ghost is unbound, so it is unregistered: binding it later does not bring it back.
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    // Ghost is unregistered here, and no other Click registration is bound to the screen, so the
    // dispatch answers false.
    assertFalse(EventDispatcher.dispatchEvent(screen, "Click"));
    call("add-to-form-environment", Symbol.valueOf("Ghost"), screen);
    call("add-to-form-environment", Symbol.valueOf("Ghost$Click"), call("lookup-handler", "Red", "Click"));
    assertFalse(EventDispatcher.dispatchEvent(screen, "Click"));
    // The strings reach number and fail the cast, so the error is shown by toast and dispatch
    // answers false.
    assertFalse(EventDispatcher.dispatchEvent(Screen1.Canvas1, "Touched", "a", "b", false));
    assertTrue(ShadowToast.getTextOfLatestToast().contains("java.lang.String cannot be cast"));
  }
}
