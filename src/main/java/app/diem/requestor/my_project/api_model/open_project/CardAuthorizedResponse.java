/*
 * Holds one card record decoded from JSON by Gson, which fills the private fields by reflection
 * using the key named in each @SerializedName. The payload's keys, not the Java field names,
 * decide what gets read. Getters and setters only copy values and check nothing. A key missing
 * from the payload leaves a String or Object field null, and an int, long or boolean field at 0 or
 * false. toString prints every field in declaration order, each value in single quotes.
 */
package app.diem.requestor.my_project.api_model.open_project;

import com.google.gson.annotations.SerializedName;

public class CardAuthorizedResponse {

	@SerializedName("input_source")
	private String inputSource;

	/**
	 * Read as a Java int, so a JSON number beyond the int range, such as 5000000000, makes Gson's
	 * parse fail rather than wrap around.
	 */
	@SerializedName("create_time")
	private int createTime;

	@SerializedName("user_name")
	private String userName;

	@SerializedName("bin")
	private String bin;

	/**
	 * Declared as Object, so Gson picks the Java type from the JSON shape. A string gives String,
	 * a number gives Double, an object gives a Map and an array gives a List, so callers must
	 * check the type before casting.
	 */
	@SerializedName("backing_instrument_name")
	private Object backingInstrumentName;

	@SerializedName("virtual_terminal_mode")
	private String virtualTerminalMode;

	/**
	 * Year and month are separate ints. A value of 0 in either means the key was absent or sent as
	 * 0, because Gson leaves primitives at their default.
	 */
	@SerializedName("expiration_year")
	private int expirationYear;

	@SerializedName("auto_update")
	private boolean autoUpdate;

	@SerializedName("last_four")
	private String lastFour;

	@SerializedName("expiration_month")
	private int expirationMonth;

	@SerializedName("credit_card_name")
	private String creditCardName;

	/**
	 * A long, so ids up to 2^63-1 fit; a non-numeric value fails the parse.
	 */
	@SerializedName("credit_card_id")
	private long creditCardId;

	@SerializedName("state")
	private String state;

	@SerializedName("email")
	private String email;

	public String getInputSource(){
		return inputSource;
	}

	public void setInputSource(String inputSource){
		this.inputSource = inputSource;
	}

	public int getCreateTime(){
		return createTime;
	}

	public void setCreateTime(int createTime){
		this.createTime = createTime;
	}

	public String getUserName(){
		return userName;
	}

	public void setUserName(String userName){
		this.userName = userName;
	}

	public String getBin(){
		return bin;
	}

	public void setBin(String bin){
		this.bin = bin;
	}

	public Object getBackingInstrumentName(){
		return backingInstrumentName;
	}

	public void setBackingInstrumentName(Object backingInstrumentName){
		this.backingInstrumentName = backingInstrumentName;
	}

	public String getVirtualTerminalMode(){
		return virtualTerminalMode;
	}

	public void setVirtualTerminalMode(String virtualTerminalMode){
		this.virtualTerminalMode = virtualTerminalMode;
	}

	public int getExpirationYear(){
		return expirationYear;
	}

	public void setExpirationYear(int expirationYear){
		this.expirationYear = expirationYear;
	}

	public boolean isAutoUpdate(){
		return autoUpdate;
	}

	public void setAutoUpdate(boolean autoUpdate){
		this.autoUpdate = autoUpdate;
	}

	public String getLastFour(){
		return lastFour;
	}

	public void setLastFour(String lastFour){
		this.lastFour = lastFour;
	}

	public int getExpirationMonth(){
		return expirationMonth;
	}

	public void setExpirationMonth(int expirationMonth){
		this.expirationMonth = expirationMonth;
	}

	public String getCreditCardName(){
		return creditCardName;
	}

	public void setCreditCardName(String creditCardName){
		this.creditCardName = creditCardName;
	}

	public long getCreditCardId(){
		return creditCardId;
	}

	public void setCreditCardId(long creditCardId){
		this.creditCardId = creditCardId;
	}

	public String getState(){
		return state;
	}

	public void setState(String state){
		this.state = state;
	}

	public String getEmail(){
		return email;
	}

	public void setEmail(String email){
		this.email = email;
	}

	/**
	 * Null references print as null inside the quotes, for example bin = 'null', so the output
	 * cannot tell a missing string from the literal word.
	 */
	@Override
	public String toString(){
		return
				"CardAuthorizedResponse{" +
						"input_source = '" + inputSource + '\'' +
						",create_time = '" + createTime + '\'' +
						",user_name = '" + userName + '\'' +
						",bin = '" + bin + '\'' +
						",backing_instrument_name = '" + backingInstrumentName + '\'' +
						",virtual_terminal_mode = '" + virtualTerminalMode + '\'' +
						",expiration_year = '" + expirationYear + '\'' +
						",auto_update = '" + autoUpdate + '\'' +
						",last_four = '" + lastFour + '\'' +
						",expiration_month = '" + expirationMonth + '\'' +
						",credit_card_name = '" + creditCardName + '\'' +
						",credit_card_id = '" + creditCardId + '\'' +
						",state = '" + state + '\'' +
						",email = '" + email + '\'' +
						"}";
	}
}
