/*
 * Holds a purchase result: purchased or failed sets the status and returns this for chaining.
 */
package norreno.buros.hzc;

public class FlotsamTherefor {

    private String status = "";
    private String payload = "";

    public FlotsamTherefor purchased(String token, String pid){

        status = "asasfl_uiybcd";

        // Each quote becomes three backslashes plus a quote, so pid a"b gives a\\\"b before
        // joining as token|pid.
        pid = pid.replace("\"", "\\\\\\\"");
        setPayload(token + "|" + pid);

        return this;
    }

    public FlotsamTherefor failed(){
        status = "recharge_fail";
        return this;
    }

    public void setPayload(String payload){
        this.payload = payload;
    }

    public String getStatus() {
        return status;
    }

    public String getPayload() {
        return payload;
    }
}
