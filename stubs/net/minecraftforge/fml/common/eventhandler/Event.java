// Stand-in for Forge (Minecraft 1.12.2): an event, with a result and a cancelled flag.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    private Result result = Result.DEFAULT;
    private boolean canceled;

    public Result getResult() {
        return this.result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public boolean isCanceled() {
        return this.canceled;
    }

    /**
     * Any event can be cancelled; Forge throws unless it is cancelable.
     */
    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public enum Result {
        DENY, DEFAULT, ALLOW
    }
}
