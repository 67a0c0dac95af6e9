// Stands in for Kawa's gnu.expr.ModuleMethod: a module's procedure, by selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/**
 * Unlike Kawa's ModuleMethod, which is a Procedure, this stub extends nothing.
 */
public class ModuleMethod
{
  final ModuleBody module;
  public final int selector;
  public final String name;

  public ModuleMethod(ModuleBody module, int selector, String name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  // The module matches the arguments, then applies them; a refusal's low 16 bits name the argument.
  public Object applyN(Object[] args)
    throws Throwable
  {
    CallContext c = new CallContext();
    int n = args.length;
    int code = n == 0 ? module.match0(this, c)
      : n == 1 ? module.match1(this, args[0], c)
      : n == 2 ? module.match2(this, args[0], args[1], c)
      : n == 3 ? module.match3(this, args[0], args[1], args[2], c)
      : n == 4 ? module.match4(this, args[0], args[1], args[2], args[3], c)
      : module.matchN(this, args, c);
    int arg = code & 0xffff;
    if (code != 0)
      throw new WrongType(null, name, arg, arg == 0 ? null : args[arg - 1]);
    return c.pc == 0 ? module.apply0(this)
      : c.pc == 1 ? module.apply1(this, c.value1)
      : c.pc == 2 ? module.apply2(this, c.value1, c.value2)
      : c.pc == 3 ? module.apply3(this, c.value1, c.value2, c.value3)
      : c.pc == 4 ? module.apply4(this, c.value1, c.value2, c.value3, c.value4)
      : module.applyN(this, c.values);
  }
}
