package o;

/**
 * Interface para recibir el resultado de una solicitud
 */
public interface ResultCallback {
    /**
     * @param data Datos de la respuesta
     * @param key  Llave asociada a la solicitud
     * @param <T>  Tipo de objeto
     */
    <T> void onResult(T data, String key);

    /**
     * @param reason Motivo del fallo en la respuesta
     * @param key    Llave asociada a la solicitud
     */
    void onFailure(Object reason, String key);
}
