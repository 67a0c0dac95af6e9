/*
 * Dispatches Kawa procedure calls made through ModuleMethod objects to the Screen1 held in $main,
 * choosing the target by the method's selector number. Each matchK method checks a call of K
 * arguments, stores the arguments, the method and an arity marker in the CallContext and returns
 * 0, or a negative code when an argument has the wrong type. The matching applyK then casts the
 * arguments and runs the chosen Screen1 instance method or static lambda. Selectors a method does
 * not handle go to the ModuleBody superclass, and void targets return Values.empty while boolean
 * targets return Boolean.TRUE or Boolean.FALSE.
 */
package valvadex.ai_muzykben603.QulqerDraw;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Routes Kawa procedure calls to Screen1's methods by selector number.
public class Screen1$frame extends ModuleBody
{
  /**
   * Target of every instance call in the apply methods, which dereference it without a check, so
   * it must reference the Screen1 before any selector that calls through it is dispatched.
   */
  Screen1 $main;

  /**
   * Runs one-argument procedures: selectors 1, 10, 11 and 12 pass the argument through unchecked,
   * while 3 and 5 first cast it to Symbol.
   */
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply1(method, arg);
    case 1:
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 3:
    {
      Symbol symbol;
      try
      {
        // A failed cast becomes a WrongType naming the procedure and argument position 1; a null
        // argument passes this cast, although match1 rejects null because instanceof is false for
        // it.
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 5:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // The Java boolean is boxed as one of the two shared Boolean constants so that the result
      // can be returned as an Object.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 10:
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 11:
      this.$main.sendError(arg);
      return Values.empty;
    // Case 12 has no body and is the last label, so control leaves the switch into
    // processException below; a new case placed after it would take over that fall-through.
    case 12:
    }
    this.$main.processException(arg);
    return Values.empty;
  }

  // A negative result reports which argument failed the type check.
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match1(method, arg, context);
    // A successful match saves the argument in value1 and the method in proc, and sets pc to 1,
    // the argument count; apply1 later runs from these saved values.
    case 1:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 5:
      if (arg instanceof Symbol)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      // Selectors 3 and 5 accept only a Symbol, matching the casts in apply1, so a non-Symbol
      // argument is refused here before apply1 is reached.
      return -786431;
    case 10:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 3:
      if (arg instanceof Symbol)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    // Selector 12 requires a Throwable here, although apply1 passes its argument to
    // processException without a cast.
    case 12:
      if (arg instanceof Throwable)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    // Case 11 is empty and last, so it shares the unchecked store after the switch.
    case 11:
    }
    context.value1 = arg;
    context.proc = method;
    context.pc = 1;
    return 0;
  }

  /**
   * Selector 3 is handled both here and in apply1, so lookup-in-form-environment can be called
   * with one argument or with a second one that is passed on; selectors 2, 3 and 6 cast their
   * first argument to Symbol.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply2(method, arg1, arg2);
    case 2:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    case 6:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 7:
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 9:
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    // Case 14 is the last label and has no body, so it falls out of the switch to lookupHandler
    // below.
    case 14:
    }
    return this.$main.lookupHandler(arg1, arg2);
  }

  /**
   * Selectors 2, 3 and 6 require a Symbol as the first argument and leave the second unchecked; 7,
   * 9 and 14 store both arguments with no check, with pc set to 2.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match2(method, arg1, arg2, context);
    case 2:
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 3:
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 6:
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 7:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 14:
    }
    context.value1 = arg1;
    context.value2 = arg2;
    context.proc = method;
    context.pc = 2;
    return 0;
  }

  /**
   * Selector 13 casts all four arguments for dispatchEvent: a Component, two Strings and an Object
   * array. Selector 8 passes its four arguments to addToComponents as they are.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 13:
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] eventArgs;
      try
      {
        eventArgs = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      return this.$main.dispatchEvent(component, componentName, eventName, eventArgs) ? Boolean.TRUE : Boolean.FALSE;
    }
    // Case 8 is empty and last, so it falls through to the addToComponents call after the switch.
    case 8:
    }
    this.$main.addToComponents(arg1, arg2, arg3, arg4);
    return Values.empty;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    // The four checks run in order and each stores its value before the next one is tested, so a
    // failure can leave earlier slots of the context filled. The codes returned go up by one for
    // each later argument position, from argument 1 through argument 4.
    case 13:
      if (!(arg1 instanceof Component))
        return -786431;
      context.value1 = arg1;
      if (!(arg2 instanceof String))
        return -786430;
      context.value2 = arg2;
      if (!(arg3 instanceof String))
        return -786429;
      context.value3 = arg3;
      if (!(arg4 instanceof Object[]))
        return -786428;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 8:
    }
    // Reached only by selector 8, which stores all four arguments with no type check.
    context.value1 = arg1;
    context.value2 = arg2;
    context.value3 = arg3;
    context.value4 = arg4;
    context.proc = method;
    context.pc = 4;
    return 0;
  }

  /**
   * Runs the zero-argument procedures. Selectors 15 through 132 are covered except 109 and 110,
   * which take arguments and go through apply3 and applyN instead.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    // Static lambdas on Screen1 need no instance, while the $main calls such as Screen1$Initialize
    // and the Click handlers run on the screen object held in $main.
    case 15:
      return Screen1.lambda2();
    case 16:
      // Runs $main.$define and returns Values.empty in place of a value.
      this.$main.$define();
      return Values.empty;
    case 17:
      return Screen1.lambda3();
    case 18:
      return Screen1.lambda4();
    case 19:
      return this.$main.Screen1$Initialize();
    case 20:
      return Screen1.lambda5();
    case 21:
      return Screen1.lambda6();
    case 22:
      return Screen1.lambda7();
    case 23:
      return Screen1.lambda8();
    case 24:
      return Screen1.lambda9();
    case 25:
      return Screen1.lambda10();
    case 26:
      return this.$main.Button5$Click();
    case 27:
      return Screen1.lambda11();
    case 28:
      return Screen1.lambda12();
    case 29:
      return Screen1.lambda13();
    case 30:
      return Screen1.lambda14();
    case 31:
      return this.$main.Black$Click();
    case 32:
      return Screen1.lambda15();
    case 33:
      return Screen1.lambda16();
    case 34:
      return this.$main.Dark_Gray$Click();
    case 35:
      return Screen1.lambda17();
    case 36:
      return Screen1.lambda18();
    case 37:
      return this.$main.Gray$Click();
    case 38:
      return Screen1.lambda19();
    case 39:
      return Screen1.lambda20();
    case 40:
      return this.$main.Light_Gray$Click();
    case 41:
      return Screen1.lambda21();
    case 42:
      return Screen1.lambda22();
    case 43:
      return this.$main.White$Click();
    case 44:
      return Screen1.lambda23();
    case 45:
      return Screen1.lambda24();
    case 46:
      return this.$main.Button18$Click();
    case 47:
      return Screen1.lambda25();
    case 48:
      return Screen1.lambda26();
    case 49:
      return this.$main.Button16$Click();
    case 50:
      return Screen1.lambda27();
    case 51:
      return Screen1.lambda28();
    case 52:
      return this.$main.Red$Click();
    case 53:
      return Screen1.lambda29();
    case 54:
      return Screen1.lambda30();
    case 55:
      return this.$main.Button6$Click();
    case 56:
      return Screen1.lambda31();
    case 57:
      return Screen1.lambda32();
    case 58:
      return this.$main.Magenta$Click();
    case 59:
      return Screen1.lambda33();
    case 60:
      return Screen1.lambda34();
    case 61:
      return this.$main.Pink$Click();
    case 62:
      return Screen1.lambda35();
    case 63:
      return Screen1.lambda36();
    case 64:
      return this.$main.Button17$Click();
    case 65:
      return Screen1.lambda37();
    case 66:
      return Screen1.lambda38();
    case 67:
      return this.$main.Button10$Click();
    case 68:
      return Screen1.lambda39();
    case 69:
      return Screen1.lambda40();
    case 70:
      return this.$main.Button9$Click();
    case 71:
      return Screen1.lambda41();
    case 72:
      return Screen1.lambda42();
    case 73:
      return this.$main.Button12$Click();
    case 74:
      return Screen1.lambda43();
    case 75:
      return Screen1.lambda44();
    case 76:
      return this.$main.Orange$Click();
    case 77:
      return Screen1.lambda45();
    case 78:
      return Screen1.lambda46();
    case 79:
      return this.$main.Yellow$Click();
    case 80:
      return Screen1.lambda47();
    case 81:
      return Screen1.lambda48();
    case 82:
      return this.$main.Button11$Click();
    case 83:
      return Screen1.lambda49();
    case 84:
      return Screen1.lambda50();
    case 85:
      return this.$main.Green$Click();
    case 86:
      return Screen1.lambda51();
    case 87:
      return Screen1.lambda52();
    case 88:
      return this.$main.Button7$Click();
    case 89:
      return Screen1.lambda53();
    case 90:
      return Screen1.lambda54();
    case 91:
      return this.$main.Button8$Click();
    case 92:
      return Screen1.lambda55();
    case 93:
      return Screen1.lambda56();
    case 94:
      return this.$main.Button14$Click();
    case 95:
      return Screen1.lambda57();
    case 96:
      return Screen1.lambda58();
    case 97:
      return this.$main.Cyan$Click();
    case 98:
      return Screen1.lambda59();
    case 99:
      return Screen1.lambda60();
    case 100:
      return this.$main.Blue$Click();
    case 101:
      return Screen1.lambda61();
    case 102:
      return Screen1.lambda62();
    case 103:
      return this.$main.Button15$Click();
    case 104:
      return Screen1.lambda63();
    case 105:
      return Screen1.lambda64();
    case 106:
      return this.$main.Button13$Click();
    case 107:
      return Screen1.lambda65();
    case 108:
      return Screen1.lambda66();
    // Selectors 109 and 110 are skipped here because those procedures take arguments.
    case 111:
      return Screen1.lambda67();
    case 112:
      return Screen1.lambda68();
    case 113:
      return Screen1.lambda69();
    case 114:
      return Screen1.lambda70();
    case 115:
      return Screen1.lambda71();
    case 116:
      return Screen1.lambda72();
    case 117:
      return Screen1.lambda73();
    case 118:
      return Screen1.lambda74();
    case 119:
      return this.$main.Button3$Click();
    case 120:
      return Screen1.lambda75();
    case 121:
      return Screen1.lambda76();
    case 122:
      return this.$main.Button4$Click();
    case 123:
      return Screen1.lambda77();
    case 124:
      return Screen1.lambda78();
    case 125:
      return this.$main.Button1$Click();
    case 126:
      return Screen1.lambda79();
    case 127:
      return Screen1.lambda80();
    case 128:
      return Screen1.lambda81();
    case 129:
      return Screen1.lambda82();
    case 130:
      return this.$main.Button2$Click();
    case 131:
      return Screen1.lambda83();
    // Selector 132 is the final empty label and falls out of the switch to lambda84, so any
    // selector placed after it would also need its own body.
    case 132:
    }
    return Screen1.lambda84();
  }

  /**
   * Every zero-argument selector needs no type check, so a match only records the method and sets
   * pc to 0.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match0(method, context);
    // Selector 16 is handled on its own here but stores exactly what the shared fall-through after
    // the switch stores.
    case 16:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 15:
    case 17:
    case 18:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
    case 36:
    case 37:
    case 38:
    case 39:
    case 40:
    case 41:
    case 42:
    case 43:
    case 44:
    case 45:
    case 46:
    case 47:
    case 48:
    case 49:
    case 50:
    case 51:
    case 52:
    case 53:
    case 54:
    case 55:
    case 56:
    case 57:
    case 58:
    case 59:
    case 60:
    case 61:
    case 62:
    case 63:
    case 64:
    case 65:
    case 66:
    case 67:
    case 68:
    case 69:
    case 70:
    case 71:
    case 72:
    case 73:
    case 74:
    case 75:
    case 76:
    case 77:
    case 78:
    case 79:
    case 80:
    case 81:
    case 82:
    case 83:
    case 84:
    case 85:
    case 86:
    case 87:
    case 88:
    case 89:
    case 90:
    case 91:
    case 92:
    case 93:
    case 94:
    case 95:
    case 96:
    case 97:
    case 98:
    case 99:
    case 100:
    case 101:
    case 102:
    case 103:
    case 104:
    case 105:
    case 106:
    case 107:
    case 108:
    case 111:
    case 112:
    case 113:
    case 114:
    case 115:
    case 116:
    case 117:
    case 118:
    case 119:
    case 120:
    case 121:
    case 122:
    case 123:
    case 124:
    case 125:
    case 126:
    case 127:
    case 128:
    case 129:
    case 130:
    case 131:
    // Every label from 15 up to this final one falls through to the shared store below, which
    // gives the same result as selector 16.
    case 132:
    }
    context.proc = method;
    context.pc = 0;
    return 0;
  }

  /**
   * Selector 109 is the only three-argument procedure here and passes its arguments to
   * Canvas1$Touched with no cast.
   */
  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3)
    throws Throwable
  {
    if (method.selector == 109)
      return this.$main.Canvas1$Touched(arg1, arg2, arg3);
    return super.apply3(method, arg1, arg2, arg3);
  }

  /**
   * Selector 110 unpacks exactly seven elements from the array for Canvas1$Dragged. An array with
   * fewer elements throws ArrayIndexOutOfBoundsException here, because matchN stores the array
   * without checking its length.
   */
  public Object applyN(ModuleMethod method, Object[] args)
    throws Throwable
  {
    if (method.selector == 110)
      return this.$main.Canvas1$Dragged(args[0], args[1], args[2], args[3], args[4], args[5], args[6]);
    return super.applyN(method, args);
  }

  /**
   * Stores the three arguments unchecked for selector 109 and sets pc to 3.
   */
  public int match3(ModuleMethod method, Object arg1, Object arg2, Object arg3, CallContext context)
  {
    if (method.selector == 109)
    {
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.proc = method;
      context.pc = 3;
      return 0;
    }
    return super.match3(method, arg1, arg2, arg3, context);
  }

  /**
   * Keeps the whole argument array in context.values rather than spreading it over value slots,
   * since the variable-arity path takes any number of arguments.
   */
  public int matchN(ModuleMethod method, Object[] args, CallContext context)
  {
    if (method.selector == 110)
    {
      context.values = args;
      context.proc = method;
      // The fixed-arity matches set pc to their argument count, 0 through 4, and this path sets 5,
      // a value none of them use.
      context.pc = 5;
      return 0;
    }
    return super.matchN(method, args, context);
  }
}
