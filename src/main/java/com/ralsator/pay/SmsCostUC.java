/*
 * Maps each 1-based order id to the code string that each carrier channel's getter returns, and
 * supplies the MM app key, MM app id and app name for the AbsSmsCostUC base. The constructor calls
 * init, so the base setup runs as soon as the object is built. getOrdInfoMM and getOrdInfoDX also
 * store the order id before mapping it, while the LT and JD getters do not.
 */
package com.ralsator.pay;

public class SmsCostUC extends AbsSmsCostUC {
	public SmsCostUC() {
		// 初始化计费
		init();

	}

	@Override
	public boolean isMMzhifu() {
		// Always false here.
		return false;
	}

	@Override
	public String getOrdInfoMM(int ordId) {
		// The id is stored before the lookup, so it is kept even when the id has no code.
		orderId = ordId;
		String customcode = "";
		switch (ordId) {
		case 1:
			// Codes rise by one per id, from 30000628002227 for id 1 to 30000628002240 for id 14.
			customcode = "30000628002227";
			break;
		case 2:
			customcode = "30000628002228";
			break;
		case 3:
			customcode = "30000628002229";
			break;
		case 4:
			customcode = "30000628002230";
			break;
		case 5:
			customcode = "30000628002231";
			break;
		case 6:
			customcode = "30000628002232";
			break;
		case 7:
			customcode = "30000628002233";
			break;
		case 8:
			customcode = "30000628002234";
			break;
		case 9:
			customcode = "30000628002235";
			break;
		case 10:
			customcode = "30000628002236";
			break;
		case 11:
			customcode = "30000628002237";
			break;
		case 12:
			customcode = "30000628002238";
			break;
		case 13:
			customcode = "30000628002239";
			break;
		case 14:
			customcode = "30000628002240";
			break;
		}
		// Ids outside 1 to 14 return an empty string.
		return customcode;
	}

	@Override
	public String getOrdInfoLT(int ordId) {
		// Any id outside 1 to 10 falls back to "011", so id 11 and id 0 both get "011"; inside
		// that range id n gives n padded to three digits.
		String customcode = "011";
		switch (ordId) {
		case 1:
			customcode = "001";
			break;
		case 2:
			customcode = "002";
			break;
		case 3:
			customcode = "003";
			break;
		case 4:
			customcode = "004";
			break;
		case 5:
			customcode = "005";
			break;
		case 6:
			customcode = "006";
			break;
		case 7:
			customcode = "007";
			break;
		case 8:
			customcode = "008";
			break;
		case 9:
			customcode = "009";
			break;
		case 10:
			customcode = "010";
			break;
		}
		return customcode;
	}

	@Override
	public String getOrdInfoJD(int ordId) {
		// Same mapping as the LT channel, with "011" as the fallback.
		String customcode = "011";
		switch (ordId) {
		case 1:
			customcode = "001";
			break;

		case 2:
			customcode = "002";
			break;

		case 3:
			customcode = "003";
			break;

		case 4:
			customcode = "004";
			break;

		case 5:
			customcode = "005";
			break;

		case 6:
			customcode = "006";
			break;

		case 7:
			customcode = "007";
			break;

		case 8:
			customcode = "008";
			break;

		case 9:
			customcode = "009";
			break;

		case 10:
			customcode = "010";
			break;
		}
		return customcode;
	}

	@Override
	public String getOrdInfoDX(int ordId) {
		setOrderId(ordId);
		
		// Ids outside 1 to 10 return an empty string, after setOrderId has already recorded them.
		String customcode = "";
		switch (ordId) {
		case 1:
			// Id n gives TOOL followed by n plus 9, so id 3 gives TOOL12.
			customcode = "TOOL10";
			break;
		case 2:
			customcode = "TOOL11";
			break;
		case 3:
			customcode = "TOOL12";
			break;
		case 4:
			customcode = "TOOL13";
			break;
		case 5:
			customcode = "TOOL14";
			break;
		case 6:
			customcode = "TOOL15";
			break;
		case 7:
			customcode = "TOOL16";
			break;
		case 8:
			customcode = "TOOL17";
			break;
		case 9:
			customcode = "TOOL18";
			break;
		case 10:
			customcode = "TOOL19";
			break;
		}
		return customcode;
	}

	@Override
	public String getMMAppKey() {
		return "YOUR_MM_APP_KEY";

	}

	@Override
	public String getMMAppId() {

		return "YOUR_MM_APP_ID";
	}

	@Override
	public String getAppName(int num) {

		// The same name is returned whatever num is passed.
		return "鬼子来了";
	}
}
