package app.subscribe;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/** A method signature, this is the method's name and parameter types. */
public final class MethodSignature {
  public final String methodName;
  public final List<Class<?>> parameterTypes;

  /** Constructor, initializes fields. */
  public MethodSignature(Method method) {
    // Return type and declaring class are left out, so an override and the method it overrides
    // compare equal.
    this.methodName = method.getName();
    this.parameterTypes = Arrays.asList(method.getParameterTypes());
  }

  /** Two signatures are equal when their names and parameter types match. */
  @Override
  public final boolean equals(Object o) {
    boolean equal = false;
    if (o instanceof MethodSignature) {
      MethodSignature that = (MethodSignature) o;
      equal =
              this.methodName.equals(that.methodName)
                      && this.parameterTypes.equals(that.parameterTypes);
    }
      return equal;
  }

  /** Hash code impl. */
  @Override
  public final int hashCode() {
    // Hashes exactly the two fields that equals compares, keeping hashCode consistent with equals.
    return Arrays.hashCode(new Object[] {this.methodName, this.parameterTypes});
  }
}
