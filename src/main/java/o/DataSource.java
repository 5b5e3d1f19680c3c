/*
 * Declares five enum constants with no fields, methods or per-constant bodies.
 */
package o;

public enum DataSource {

  LOCAL,

  REMOTE,

  DATA_DISK_CACHE,

  RESOURCE_DISK_CACHE,

  MEMORY_CACHE,
  ;

}
