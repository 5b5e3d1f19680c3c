/*
 * Builds a DataEncoder by registering an encoder for each of six record types, from batch records
 * to network records, and returns the built encoder.
 */
package o;

public class TypeAdapterRegistry {

  public static DataEncoder build() {
    return new DataEncoderBuilder()
        .registerEncoder(BatchRecord.class, new BatchRecordEncoder())
        .registerEncoder(RequestRecord.class, new RequestRecordEncoder())
        .registerEncoder(ClientRecord.class, new ClientRecordEncoder())
        .registerEncoder(DeviceRecord.class, new DeviceRecordEncoder())
        .registerEncoder(EventRecord.class, new EventRecordEncoder())
        .registerEncoder(NetworkRecord.class, new NetworkRecordEncoder())
        .build();
  }
}
