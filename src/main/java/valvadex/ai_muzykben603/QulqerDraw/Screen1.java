/*
 * Builds a painting screen the way an App Inventor form does at run time. $define turns the
 * PROCEDURES and COMPONENTS tables into ModuleMethods on one Screen1$frame, told apart by
 * selector. It records them, through the form's own procedures, into formEnvironment and the
 * pending lists. It then registers each handled event with EventDispatcher, creates each component
 * by reflection inside its container, stores it in the matching public static field, sets the
 * global size and runs the property thunks. Later events come back through dispatchEvent, which
 * runs the handler bound as Name$Event; the handlers share size through globalVarEnvironment and
 * draw on Canvas1.
 */
package valvadex.ai_muzykben603.QulqerDraw;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.*;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.*;

// The one screen: a palette of colour buttons over a canvas that paints dots and lines.
public class Screen1 extends Form
{
  // The form procedures by selector, 1 to 16; selector 4 is unused and 15 is lambda2.
  static final String[] PROCEDURES =
  {
    null, "android-log-form", "add-to-form-environment", "lookup-in-form-environment", null,
    "is-bound-in-form-environment", "add-to-global-var-environment", "add-to-events", "add-to-components",
    "add-to-global-vars", "add-to-form-do-after-creation", "send-error", "process-exception", "dispatchEvent",
    "lookup-handler", "lambda2", "$define"
  };

  // The screen, then its components in creation order: name, type, container and events handled.
  // From selector 17 on, each takes two lambdas, then one selector per event.
  static final String[] COMPONENTS = String.join("\n",
    "Screen1 Form - Initialize",
    "TopBar HorizontalArrangement Screen1",
    "TopGap HorizontalArrangement TopBar",
    "Button5 Button TopBar Click",
    "Palette HorizontalScrollArrangement Screen1",
    // The swatches: each a Button in Palette that handles Click.
    ("Black Dark_Gray Gray Light_Gray White Button18 Button16 Red Button6 Magenta Pink Button17 Button10 Button9"
      + " Button12 Orange Yellow Button11 Green Button7 Button8 Button14 Cyan Blue Button15 Button13")
      .replace(" ", " Button Palette Click\n") + " Button Palette Click",
    "Canvas1 Canvas Screen1 Touched Dragged",
    "BottomBar HorizontalArrangement Screen1",
    "BottomGap HorizontalArrangement BottomBar",
    "Sizes HorizontalArrangement BottomBar",
    "Button3 Button Sizes Click",
    "Button4 Button Sizes Click",
    "Button1 Button Sizes Click",
    "SizesGap HorizontalArrangement Sizes",
    "Button2 Button Sizes Click",
    "BottomEdge HorizontalArrangement Screen1").split("\n");

  /**
   * The key of the one global variable, shared by the drawing handlers and the size buttons.
   */
  static final Symbol SIZE = Symbol.valueOf("size");

  // The running screen and its components, static as the lambdas are.
  static Screen1 instance;
  /**
   * Public because $define finds each by getField with the component's name, so a field's name
   * must match its COMPONENTS row exactly; the lambdas read these fields, so they are set before
   * any thunk runs.
   */
  public static HorizontalArrangement TopBar, TopGap, BottomBar, BottomGap, Sizes, SizesGap, BottomEdge;
  public static HorizontalScrollArrangement Palette;
  public static Button Button5, Black, Dark_Gray, Gray, Light_Gray, White, Button18, Button16, Red, Button6, Magenta,
    Pink, Button17, Button10, Button9, Button12, Orange, Yellow, Button11, Green, Button7, Button8, Button14,
    Cyan, Blue, Button15, Button13, Button3, Button4, Button1, Button2;
  public static Canvas Canvas1;

  /**
   * Names to values: the form procedures, every event handler as Name$Event, each component once
   * created, and Screen1 itself.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Holds the global variables by name; here only size, set first from lambda2's 5 and then by the
   * size buttons.
   */
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  // What $define declares, to be made once all is known.
  final List<Object[]> events = new ArrayList<>();
  /**
   * Each entry is container symbol, type name, component symbol and thunk, in declaration order,
   * which is also the order of creation.
   */
  final List<Object[]> components = new ArrayList<>();
  final List<Object[]> globalVars = new ArrayList<>();
  final List<Object> formDoAfterCreation = new ArrayList<>();

  // Declares the procedures, components, events and global variable, then creates them.
  public void $define()
  {
    // Set first, as the static lambdas reach the form through instance.
    instance = this;
    // One frame serves every procedure; the selector given with each ModuleMethod is what tells
    // them apart.
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    // Index equals selector, so procedures[2] is add-to-form-environment and procedures[0] stays
    // null; selector 4 still gets a ModuleMethod, with a null name.
    ModuleMethod[] procedures = new ModuleMethod[PROCEDURES.length];
    for (int selector = 1; selector < PROCEDURES.length; selector++)
      procedures[selector] = new ModuleMethod(frame, selector, PROCEDURES[selector]);
    ModuleMethod add = procedures[2];
    try
    {
      // Binds each form procedure under its name; selector 4 is skipped as its name is null, and
      // 15 because it is the size initializer, not a form procedure.
      for (ModuleMethod procedure : procedures)
        if (procedure != null && procedure.selector != 4 && procedure.selector != 15)
          call(add, Symbol.valueOf(procedure.name), procedure);
      // Declares size through add-to-global-vars with lambda2 as its initializer; it runs only
      // after every component exists.
      call(procedures[9], SIZE, procedures[15]);
      // Selectors 1 to 16 are taken, so component lambdas and handlers start at 17.
      int selector = 17;
      // COMPONENTS has 41 rows, because the swatch entry is one string of 26 lines that the join
      // and split break into 26 rows; so row 5 is Black and row 31 is Canvas1.
      for (int row = 0; row < COMPONENTS.length; row++)
      {
        String[] fields = COMPONENTS[row].split(" ");
        // For row 3, Button5, the thunk is lambda9 with selector 24, selector moves to 26, Click
        // becomes Button5$Click with selector 26, and row 4 starts at 27.
        ModuleMethod thunk = new ModuleMethod(frame, selector, "lambda" + (2 * row + 3));
        selector += 2;
        // Fields from index 3 on are the events; a row with three fields declares none and uses
        // only its two selectors.
        for (int event = 3; event < fields.length; event++)
        {
          String handler = fields[0] + "$" + fields[event];
          call(add, Symbol.valueOf(handler), new ModuleMethod(frame, selector++, handler));
          // Recorded by name only; registration with EventDispatcher happens after the loop.
          call(procedures[7], fields[0], fields[event]);
        }
        // The screen's own thunk runs once the components are made.
        if (row == 0)
          call(procedures[10], thunk);
        else
          call(procedures[8], Symbol.valueOf(fields[2]), fields[1], Symbol.valueOf(fields[0]), thunk);
      }
      // Bound after the loop but before creation, so the rows whose container is Screen1 find it
      // in the lookup below.
      call(add, Symbol.valueOf("Screen1"), this);
      for (Object[] event : events)
        EventDispatcher.registerEventForDelegation(this, (String)event[0], (String)event[1]);
      // Containers come before their children in COMPONENTS, so each container is already bound;
      // an unbound one would look up as false, the constructor call would fail and $define would
      // stop.
      for (Object[] component : components)
      {
        Object container = call(procedures[3], component[0]);
        // For example, Button resolves to com.google.appinventor.components.runtime.Button, built
        // through its one-argument ComponentContainer constructor.
        Object created = Class.forName(Component.class.getPackage().getName() + "." + component[1])
          .getConstructor(ComponentContainer.class).newInstance(container);
        getClass().getField(component[2].toString()).set(this, created);
        call(add, component[2], created);
      }
      // Runs lambda2 and binds size to its 5 before any thunk or handler can read it.
      for (Object[] global : globalVars)
        call(procedures[6], global[0], call((ModuleMethod)global[1]));
      // Holds only the screen's own thunk, which sets the title.
      for (Object thunk : formDoAfterCreation)
        call((ModuleMethod)thunk);
      // Each component's thunk sets its properties; they run only after every component is created
      // and stored.
      for (Object[] component : components)
        call((ModuleMethod)component[3]);
    }
    catch (Throwable e)
    {
      // Any failure leaves the remaining steps undone and is logged and shown as a toast.
      processException(e);
    }
  }

  /**
   * Every argument count goes through applyN; a thunk is called with an empty array.
   */
  static Object call(ModuleMethod procedure, Object... args)
    throws Throwable
  {
    return procedure.applyN(args);
  }

  void androidLogForm(Object message)
  {
    Log.i("Screen1", String.valueOf(message));
  }

  void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }

  Object lookupInFormEnvironment(Symbol name)
  {
    // An unbound name gives Boolean.FALSE rather than null; casting that to ModuleMethod throws.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  boolean isBoundInFormEnvironment(Symbol name)
  {
    // Tells an unbound name from one bound to false, which the lookups cannot.
    return formEnvironment.containsKey(name);
  }

  void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    globalVarEnvironment.put(name, object);
  }

  /**
   * Names stay Strings, as registerEventForDelegation takes Strings.
   */
  void addToEvents(Object componentName, Object eventName)
  {
    events.add(new Object[] {componentName, eventName});
  }

  void addToComponents(Object container, Object type, Object name, Object thunk)
  {
    components.add(new Object[] {container, type, name, thunk});
  }

  void addToGlobalVars(Object name, Object thunk)
  {
    globalVars.add(new Object[] {name, thunk});
  }

  void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  // Logs the error and shows it to the user.
  void sendError(Object message)
  {
    Log.e("Screen1", String.valueOf(message));
    Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
  }

  /**
   * The argument must be a Throwable; with no message, the toast reads null.
   */
  void processException(Object exception)
  {
    Log.e("Screen1", "exception", (Throwable)exception);
    sendError(((Throwable)exception).getMessage());
  }

  // Runs the handler if componentName is this component's. An unbound name is unregistered.
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    Symbol name = Symbol.valueOf(componentName);
    if (!isBoundInFormEnvironment(name))
    {
      // Dropping the registration stops later dispatches from asking again; binding the name
      // afterwards does not restore it.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
    // Identity check. Every Click registration is asked on each click, so only the one whose bound
    // component fired runs its handler: for a click on Red, Button5's registration answers false
    // here and Red's goes on.
    if (lookupInFormEnvironment(name) != component)
      return false;
    try
    {
      // args become the handler's arguments, such as Touched's x, y and sprite flag; an unbound
      // handler looks up as false, the cast throws, and the error is reported and answered false.
      call((ModuleMethod)lookupHandler(componentName, eventName), args);
      return true;
    }
    catch (Throwable e)
    {
      processException(e);
      return false;
    }
  }

  Object lookupHandler(Object componentName, Object eventName)
  {
    // Handlers are bound as component name, $ and event, such as Canvas1$Touched.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  // The global variable size: the radius of a dot and the width of a line.
  static Object lambda2()
  {
    // An Integer; readers convert it through number.
    return 5;
  }

  /**
   * Each row's thunk, lambda(2 × row + 3), only calls the next lambda, which does the work; row 0
   * titles the screen.
   */
  static Object lambda3()
  {
    return lambda4();
  }

  static Object lambda4()
  {
    instance.Title("QulqerDraw");
    return Values.empty;
  }

  static Object lambda5()
  {
    return lambda6();
  }

  static Object lambda6()
  {
    // fill makes the component as wide as its container allows.
    return fill(TopBar);
  }

  static Object lambda7()
  {
    return lambda8();
  }

  static Object lambda8()
  {
    return fill(TopGap);
  }

  static Object lambda9()
  {
    return lambda10();
  }

  static Object lambda10()
  {
    return text(Button5, "Clear");
  }

  static Object lambda11()
  {
    return lambda12();
  }

  static Object lambda12()
  {
    return fill(Palette);
  }

  static Object lambda13()
  {
    return lambda14();
  }

  static Object lambda14()
  {
    // Colours are ARGB with alpha FF, so fully opaque; the swatch keeps its colour as its
    // background, which pick later reads back.
    return color(Black, 0xFF000000);
  }

  static Object lambda15()
  {
    return lambda16();
  }

  static Object lambda16()
  {
    return color(Dark_Gray, 0xFF444444);
  }

  static Object lambda17()
  {
    return lambda18();
  }

  static Object lambda18()
  {
    return color(Gray, 0xFF888888);
  }

  static Object lambda19()
  {
    return lambda20();
  }

  static Object lambda20()
  {
    return color(Light_Gray, 0xFFCCCCCC);
  }

  static Object lambda21()
  {
    return lambda22();
  }

  static Object lambda22()
  {
    return color(White, 0xFFFFFFFF);
  }

  static Object lambda23()
  {
    return lambda24();
  }

  static Object lambda24()
  {
    return color(Button18, 0xFF800000);
  }

  static Object lambda25()
  {
    return lambda26();
  }

  static Object lambda26()
  {
    return color(Button16, 0xFFA52A2A);
  }

  static Object lambda27()
  {
    return lambda28();
  }

  static Object lambda28()
  {
    return color(Red, 0xFFFF0000);
  }

  static Object lambda29()
  {
    return lambda30();
  }

  static Object lambda30()
  {
    return color(Button6, 0xFF800080);
  }

  static Object lambda31()
  {
    return lambda32();
  }

  static Object lambda32()
  {
    return color(Magenta, 0xFFFF00FF);
  }

  static Object lambda33()
  {
    return lambda34();
  }

  static Object lambda34()
  {
    return color(Pink, 0xFFFFAFAF);
  }

  static Object lambda35()
  {
    return lambda36();
  }

  static Object lambda36()
  {
    return color(Button17, 0xFFFF1493);
  }

  static Object lambda37()
  {
    return lambda38();
  }

  static Object lambda38()
  {
    return color(Button10, 0xFFFF7F50);
  }

  static Object lambda39()
  {
    return lambda40();
  }

  static Object lambda40()
  {
    return color(Button9, 0xFFFA8072);
  }

  static Object lambda41()
  {
    return lambda42();
  }

  static Object lambda42()
  {
    return color(Button12, 0xFFD2691E);
  }

  static Object lambda43()
  {
    return lambda44();
  }

  static Object lambda44()
  {
    return color(Orange, 0xFFFFC800);
  }

  static Object lambda45()
  {
    return lambda46();
  }

  static Object lambda46()
  {
    return color(Yellow, 0xFFFFFF00);
  }

  static Object lambda47()
  {
    return lambda48();
  }

  static Object lambda48()
  {
    return color(Button11, 0xFF9ACD32);
  }

  static Object lambda49()
  {
    return lambda50();
  }

  static Object lambda50()
  {
    return color(Green, 0xFF00FF00);
  }

  static Object lambda51()
  {
    return lambda52();
  }

  static Object lambda52()
  {
    return color(Button7, 0xFF008000);
  }

  static Object lambda53()
  {
    return lambda54();
  }

  static Object lambda54()
  {
    return color(Button8, 0xFF556B2F);
  }

  static Object lambda55()
  {
    return lambda56();
  }

  static Object lambda56()
  {
    return color(Button14, 0xFF008080);
  }

  static Object lambda57()
  {
    return lambda58();
  }

  static Object lambda58()
  {
    return color(Cyan, 0xFF00FFFF);
  }

  static Object lambda59()
  {
    return lambda60();
  }

  static Object lambda60()
  {
    return color(Blue, 0xFF0000FF);
  }

  static Object lambda61()
  {
    return lambda62();
  }

  static Object lambda62()
  {
    return color(Button15, 0xFF000080);
  }

  static Object lambda63()
  {
    return lambda64();
  }

  static Object lambda64()
  {
    return color(Button13, 0xFF4B0082);
  }

  static Object lambda65()
  {
    return lambda66();
  }

  static Object lambda66()
  {
    // Canvas1 fills both ways over a white background, so an erased drawing reads as white.
    Canvas1.Width(Component.LENGTH_FILL_PARENT);
    Canvas1.Height(Component.LENGTH_FILL_PARENT);
    return color(Canvas1, 0xFFFFFFFF);
  }

  static Object lambda67()
  {
    return lambda68();
  }

  static Object lambda68()
  {
    return fill(BottomBar);
  }

  static Object lambda69()
  {
    return lambda70();
  }

  static Object lambda70()
  {
    return fill(BottomGap);
  }

  static Object lambda71()
  {
    return lambda72();
  }

  static Object lambda72()
  {
    return fill(Sizes);
  }

  static Object lambda73()
  {
    return lambda74();
  }

  static Object lambda74()
  {
    // Each size button shows its size; its Click handler sets the same number.
    return text(Button3, "2");
  }

  static Object lambda75()
  {
    return lambda76();
  }

  static Object lambda76()
  {
    return text(Button4, "5");
  }

  static Object lambda77()
  {
    return lambda78();
  }

  static Object lambda78()
  {
    return text(Button1, "10");
  }

  static Object lambda79()
  {
    return lambda80();
  }

  static Object lambda80()
  {
    return fill(SizesGap);
  }

  static Object lambda81()
  {
    return lambda82();
  }

  static Object lambda82()
  {
    return text(Button2, "20");
  }

  static Object lambda83()
  {
    return lambda84();
  }

  static Object lambda84()
  {
    return fill(BottomEdge);
  }

  static Object fill(AndroidViewComponent component)
  {
    component.Width(Component.LENGTH_FILL_PARENT);
    return Values.empty;
  }

  static Object text(Button button, String text)
  {
    button.Text(text);
    return Values.empty;
  }

  static Object color(AndroidViewComponent component, int argb)
  {
    component.BackgroundColor(argb);
    return Values.empty;
  }

  /**
   * Any Number becomes a float; anything else throws ClassCastException, as when Touched receives
   * strings.
   */
  static float number(Object value)
  {
    return ((Number)value).floatValue();
  }

  Object Screen1$Initialize()
  {
    // Starts the line width at size so the first lines match the first dots; without it the width
    // stays the paint's default.
    Canvas1.LineWidth(number(globalVarEnvironment.get(SIZE)));
    return Values.empty;
  }

  Object Button5$Click()
  {
    Canvas1.Clear();
    return Values.empty;
  }

  Object Canvas1$Touched(Object x, Object y, Object touchedAnySprite)
  {
    // The radius is size, so a dot is twice size across while a line is size wide; with size 5, a
    // tap paints a 10-pixel disc.
    Canvas1.DrawCircle(number(x), number(y), number(globalVarEnvironment.get(SIZE)), true);
    return Values.empty;
  }

  Object Canvas1$Dragged(Object startX, Object startY, Object prevX, Object prevY, Object currentX,
    Object currentY, Object draggedAnySprite)
  {
    // Each move draws only its last step, from prev to current, so a drag becomes a chain of short
    // segments; the start point is not used.
    Canvas1.DrawLine(number(prevX), number(prevY), number(currentX), number(currentY));
    return Values.empty;
  }

  // A swatch paints in its own colour.
  Object pick(Button swatch)
  {
    // The swatch's background is the paint colour, so changing a swatch's colour in its lambda
    // changes what it paints.
    Canvas1.PaintColor(swatch.BackgroundColor());
    return Values.empty;
  }

  Object Black$Click()
  {
    return pick(Black);
  }

  Object Dark_Gray$Click()
  {
    return pick(Dark_Gray);
  }

  Object Gray$Click()
  {
    return pick(Gray);
  }

  Object Light_Gray$Click()
  {
    return pick(Light_Gray);
  }

  Object White$Click()
  {
    return pick(White);
  }

  Object Button18$Click()
  {
    return pick(Button18);
  }

  Object Button16$Click()
  {
    return pick(Button16);
  }

  Object Red$Click()
  {
    return pick(Red);
  }

  Object Button6$Click()
  {
    return pick(Button6);
  }

  Object Magenta$Click()
  {
    return pick(Magenta);
  }

  Object Pink$Click()
  {
    return pick(Pink);
  }

  Object Button17$Click()
  {
    return pick(Button17);
  }

  Object Button10$Click()
  {
    return pick(Button10);
  }

  Object Button9$Click()
  {
    return pick(Button9);
  }

  Object Button12$Click()
  {
    return pick(Button12);
  }

  Object Orange$Click()
  {
    return pick(Orange);
  }

  Object Yellow$Click()
  {
    return pick(Yellow);
  }

  Object Button11$Click()
  {
    return pick(Button11);
  }

  Object Green$Click()
  {
    return pick(Green);
  }

  Object Button7$Click()
  {
    return pick(Button7);
  }

  Object Button8$Click()
  {
    return pick(Button8);
  }

  Object Button14$Click()
  {
    return pick(Button14);
  }

  Object Cyan$Click()
  {
    return pick(Cyan);
  }

  Object Blue$Click()
  {
    return pick(Blue);
  }

  Object Button15$Click()
  {
    return pick(Button15);
  }

  Object Button13$Click()
  {
    return pick(Button13);
  }

  Object Button3$Click()
  {
    return size(2);
  }

  Object Button4$Click()
  {
    return size(5);
  }

  Object Button1$Click()
  {
    return size(10);
  }

  Object Button2$Click()
  {
    return size(20);
  }

  // A size button sets the dot radius and the line width.
  Object size(int size)
  {
    addToGlobalVarEnvironment(SIZE, size);
    Canvas1.LineWidth(size);
    return Values.empty;
  }
}
