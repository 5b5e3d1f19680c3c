/*
 * Exposes static getters that each call INSTANCE.get() afresh and return one value from the
 * ValueSource it supplies. Static getter numbers do not match the ValueSource methods they call,
 * e.g. getValue2 returns getValue1 and getValue1 returns getValue29, so map each getter by its
 * body, not its name.
 */
package o;

public final class SamplingFlagSource$ServiceLoader implements Provider {
   private static SamplingFlagSource$ServiceLoader INSTANCE = new SamplingFlagSource$ServiceLoader();
   private final Provider<ValueSource> provider;

   public static long getValue2() {
      return ((ValueSource)INSTANCE.get()).getValue1();
   }

   public static long getValue3() {
      return ((ValueSource)INSTANCE.get()).getValue2();
   }

   /**
    * Returns a String; its static number differs from the ValueSource method it calls, as in the
    * other String getters, getValue6 and getValue4.
    */
   public static String getValue9() {
      return ((ValueSource)INSTANCE.get()).getValue4();
   }

   public static String getValue6() {
      return ((ValueSource)INSTANCE.get()).getValue5();
   }

   public static long getValue7() {
      return ((ValueSource)INSTANCE.get()).getValue3();
   }

   public static long getValue5() {
      return ((ValueSource)INSTANCE.get()).getValue6();
   }

   public static long getValue8() {
      return ((ValueSource)INSTANCE.get()).getValue7();
   }

   public static long getValue10() {
      return ((ValueSource)INSTANCE.get()).getValue9();
   }

   public static long getValue11() {
      return ((ValueSource)INSTANCE.get()).getValue12();
   }

   public static long getValue12() {
      return ((ValueSource)INSTANCE.get()).getValue8();
   }

   public static long getValue13() {
      return ((ValueSource)INSTANCE.get()).getValue11();
   }

   public static long getValue14() {
      return ((ValueSource)INSTANCE.get()).getValue13();
   }

   public static long getValue15() {
      return ((ValueSource)INSTANCE.get()).getValue10();
   }

   /**
    * One of only two getters whose number matches the method called; getValue21 is the other.
    */
   public static long getValue16() {
      return ((ValueSource)INSTANCE.get()).getValue16();
   }

   /**
    * Paired with getValue18 below: each returns the other's numbered value.
    */
   public static long getValue17() {
      return ((ValueSource)INSTANCE.get()).getValue18();
   }

   public static long getValue18() {
      return ((ValueSource)INSTANCE.get()).getValue17();
   }

   public static long getValue19() {
      return ((ValueSource)INSTANCE.get()).getValue15();
   }

   public static long getValue20() {
      return ((ValueSource)INSTANCE.get()).getValue14();
   }

   public static long getValue21() {
      return ((ValueSource)INSTANCE.get()).getValue21();
   }

   /**
    * Paired with getValue23: each calls the other's number.
    */
   public static long getValue22() {
      return ((ValueSource)INSTANCE.get()).getValue23();
   }

   public static long getValue23() {
      return ((ValueSource)INSTANCE.get()).getValue22();
   }

   public static long getValue24() {
      return ((ValueSource)INSTANCE.get()).getValue20();
   }

   public static long getValue25() {
      return ((ValueSource)INSTANCE.get()).getValue19();
   }

   public static long getValue26() {
      return ((ValueSource)INSTANCE.get()).getValue25();
   }

   public static long getValue27() {
      return ((ValueSource)INSTANCE.get()).getValue26();
   }

   public static long getValue28() {
      // Calls getValue32; no static getValue31 or getValue32 is declared here.
      return ((ValueSource)INSTANCE.get()).getValue32();
   }

   /**
    * The lowest-numbered getter reads ValueSource.getValue29, not getValue1.
    */
   public static long getValue1() {
      return ((ValueSource)INSTANCE.get()).getValue29();
   }

   /**
    * getValue30 and getValue29 cross-call: 30 reads 31 and 29 reads 30.
    */
   public static long getValue30() {
      return ((ValueSource)INSTANCE.get()).getValue31();
   }

   public static long getValue29() {
      return ((ValueSource)INSTANCE.get()).getValue30();
   }

   public static long getValue33() {
      return ((ValueSource)INSTANCE.get()).getValue28();
   }

   /**
    * Paired with getValue35: each returns the other's numbered value.
    */
   public static long getValue34() {
      return ((ValueSource)INSTANCE.get()).getValue35();
   }

   /**
    * Returns a String read from getValue33, although ValueSource's getValue4 is called by
    * getValue9.
    */
   public static String getValue4() {
      return ((ValueSource)INSTANCE.get()).getValue33();
   }

   public static long getValue35() {
      return ((ValueSource)INSTANCE.get()).getValue34();
   }

   private SamplingFlagSource$ServiceLoader(Provider<ValueSource> delegate) {
      this.provider = ProviderUtils.cache(delegate);
   }

   public SamplingFlagSource$ServiceLoader() {
      // INSTANCE is created once at class load through this constructor, so one ValueSourceFactory
      // backs every static getter.
      this(ProviderUtils.ofInstance(new ValueSourceFactory()));
   }

   @Override
   public final java.lang.Object get() {
      return (ValueSource)this.provider.get();
   }
}
