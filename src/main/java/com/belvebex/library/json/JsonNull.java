package com.belvebex.library.json;

public class JsonNull extends JsonElement {


    /**
     * An instance of JsonNull.
     * 
     */
    public static final JsonNull INSTANCE = new JsonNull();

    /**
     * Private, so INSTANCE is the only JsonNull that can be created.
     */
    private JsonNull() {
        super();
    }
    
    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats any JsonNull as
        // equal.
        return JsonNull.class.hashCode();
    }
    
   /**
    * All instances of JsonNUll have the same hash code since they are all the same.
    * 
    * @param obj the object to compare to
    * @return true if the obj is of type JsonNull
    */
    @Override
    public boolean equals(Object obj) {
        return (this == obj) || (obj instanceof JsonNull);
    }
}
