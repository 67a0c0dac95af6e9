// Stands in for Kawa's gnu.expr.ModuleBody.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public abstract class ModuleBody
{
  // Names no argument: no call with that many arguments.
  static final int NO_MATCH = -0x100000;

  static WrongType refuse(ModuleMethod method)
  {
    return new WrongType(null, method.name, 0, null);
  }

  /**
   * Every default throws WrongType here; Kawa's pass calls between applyN and the fixed-count
   * methods instead.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    throw refuse(method);
  }

  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    throw refuse(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    throw refuse(method);
  }

  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3)
    throws Throwable
  {
    throw refuse(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    throw refuse(method);
  }

  public Object applyN(ModuleMethod method, Object[] args)
    throws Throwable
  {
    throw refuse(method);
  }

  public int match0(ModuleMethod method, CallContext context)
  {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    return NO_MATCH;
  }

  public int match3(ModuleMethod method, Object arg1, Object arg2, Object arg3, CallContext context)
  {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    return NO_MATCH;
  }

  public int matchN(ModuleMethod method, Object[] args, CallContext context)
  {
    return NO_MATCH;
  }
}
