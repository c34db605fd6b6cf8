/*
 * Holds three on/off settings, ringtone, alarm and notification, read and written through plain
 * getters and setters.
 */
package com.aldaza.doamin;

/********************************************************************
 *
 * [Descript]
 *   
 *    查看设置
 *
 *****************************************************************/
public class CheckWork {
	/**
	 * Starts true while the other two default to false, so a new instance selects only ringtones.
	 */
	private boolean isringtones=true; //铃声
	private boolean isalarms;//闹钟
	private boolean isnotifications;//通知
	public boolean isIsringtones() {
		return isringtones;
	}
	public void setIsringtones(boolean isringtones) {
		this.isringtones = isringtones;
	}
	public boolean isIsalarms() {
		return isalarms;
	}
	public void setIsalarms(boolean isalarms) {
		this.isalarms = isalarms;
	}
	public boolean isIsnotifications() {
		return isnotifications;
	}
	public void setIsnotifications(boolean isnotifications) {
		this.isnotifications = isnotifications;
	}


}
