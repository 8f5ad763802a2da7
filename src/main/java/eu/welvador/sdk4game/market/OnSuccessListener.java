package eu.welvador.sdk4game.market;

/**
 * Listener for single operation result.
 */
public interface OnSuccessListener {
    /**
     * Invoked when operation successfully completed.
     */
    void onSuccess();
}
