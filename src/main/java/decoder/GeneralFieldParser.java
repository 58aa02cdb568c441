package decoder;

import com.google.zxing.NotFoundException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Splits a GS1 general-purpose string into "(AI)value" fields, e.g. "1012AB" gives "(10)12AB".
 * The AI table is ZXing's FieldParser, which is package-private in
 * com.google.zxing.oned.rss.expanded.decoders and has no public equivalent, so it is called
 * reflectively.
 */
final class GeneralFieldParser {

  private static final Method PARSE;

  static {
    try {
      PARSE = Class.forName("com.google.zxing.oned.rss.expanded.decoders.FieldParser")
          .getDeclaredMethod("parseFieldsInGeneralPurpose", String.class);
      PARSE.setAccessible(true);
    } catch (ReflectiveOperationException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private GeneralFieldParser() {
  }

  /**
   * Returns null for an empty string; throws NotFoundException when a field does not match its AI.
   */
  static String parseFields(String rawInformation) throws NotFoundException {
    try {
      return (String) PARSE.invoke(null, rawInformation);
    } catch (InvocationTargetException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      }
      throw (NotFoundException) e.getCause();
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
