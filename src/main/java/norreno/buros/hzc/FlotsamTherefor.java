package norreno.buros.hzc;

public class FlotsamTherefor {

    private String status = "";
    private String payload = "";

    public FlotsamTherefor verveIndulgence(String token, String pid){

        status = "asasfl_uiybcd";

        // Each double quote becomes three backslashes plus a quote, so a"b becomes a\\\"b. A null
        // pid throws.
        pid = pid.replace("\"", "\\\\\\\"");
        // The payload has the form token|pid. A "|" inside token is not escaped.
        String destStr = token + "|" + pid;

        setprovisionGlucose(destStr);

        return this;
    }

    public FlotsamTherefor malaysiaUsury(){
        status = "recharge_fail";
        return this;
    }

    public void setprovisionGlucose(String payload){
        this.payload = payload;
    }

    public String getcavalcadeArrest() {
        return status;
    }

    public String getprovisionGlucose() {
        return payload;
    }
}
