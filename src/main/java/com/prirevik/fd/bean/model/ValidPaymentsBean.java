/*
 * Describes one payment method offered at checkout as a plain bean, with an inner ExtensionList
 * that holds reduction and reward texts and amounts. Every member is a getter or setter that
 * stores the value unchanged.
 */
package com.prirevik.fd.bean.model;

/**
 * 类描述：结账页面 支付方式接口bean
 *
 */
public class ValidPaymentsBean {



	/**
	 * payment_id : 12
	 * payment_code : cheque
	 * payment_name : Check
	 * payment_fee : PHP
	 * display_order : 17
	 * payment_config : PHP
	 * disabled : 1
	 * is_cod : 0
	 * acct_name : PayPal
	 * is_gc : 0
	 * paymentLanguage : {}
	 * extensionList : {"reduceMsg":"Reduce 0 USD.","reduce":0,"reduce_exchange":0}
	 */

	private int payment_id;
	private String payment_code;
	private String payment_name;
	private String payment_fee;
	/**
	 * Kept as a string, so text order differs from numeric order: 10 sorts before 9.
	 */
	private String display_order;
	private String payment_config;
	/**
	 * disabled, is_cod and is_gc are strings, not booleans, so callers compare text such as "1"; a
	 * null value is not read as 0 here.
	 */
	private String disabled;
	private String is_cod;
	private String acct_name;
	private String is_gc;
	/**
	 * Not listed in the sample above; stored as text without parsing.
	 */
	private String last_update_time;
	private PaymentLanguageBean paymentLanguage;
	private ExtensionList extensionList;

	public int getPayment_id() {
		return payment_id;
	}

	public void setPayment_id(int payment_id) {
		this.payment_id = payment_id;
	}

	public String getPayment_code() {
		return payment_code;
	}

	public void setPayment_code(String payment_code) {
		this.payment_code = payment_code;
	}

	public String getPayment_name() {
		return payment_name;
	}

	public void setPayment_name(String payment_name) {
		this.payment_name = payment_name;
	}

	public String getPayment_fee() {
		return payment_fee;
	}

	public void setPayment_fee(String payment_fee) {
		this.payment_fee = payment_fee;
	}

	public String getDisplay_order() {
		return display_order;
	}

	public void setDisplay_order(String display_order) {
		this.display_order = display_order;
	}

	public String getPayment_config() {
		return payment_config;
	}

	public void setPayment_config(String payment_config) {
		this.payment_config = payment_config;
	}

	public String getDisabled() {
		return disabled;
	}

	public void setDisabled(String disabled) {
		this.disabled = disabled;
	}

	public String getIs_cod() {
		return is_cod;
	}

	public void setIs_cod(String is_cod) {
		this.is_cod = is_cod;
	}

	public String getAcct_name() {
		return acct_name;
	}

	public void setAcct_name(String acct_name) {
		this.acct_name = acct_name;
	}

	public String getIs_gc() {
		return is_gc;
	}

	public void setIs_gc(String is_gc) {
		this.is_gc = is_gc;
	}

	public String getLast_update_time() {
		return last_update_time;
	}

	public void setLast_update_time(String last_update_time) {
		this.last_update_time = last_update_time;
	}

	public PaymentLanguageBean getPaymentLanguage() {
		return paymentLanguage;
	}

	public void setPaymentLanguage(PaymentLanguageBean paymentLanguage) {
		this.paymentLanguage = paymentLanguage;
	}

	public ExtensionList getExtensionList() {
		return extensionList;
	}

	public void setExtensionList(ExtensionList extensionList) {
		this.extensionList = extensionList;
	}

	/**
	 * Static and empty: it can be created without a ValidPaymentsBean instance and carries no
	 * data, matching the empty object in the sample.
	 */
	public static class PaymentLanguageBean {
	}

	/**
	 * Not static, so each ExtensionList belongs to an enclosing ValidPaymentsBean instance and
	 * cannot be created with a bare new ExtensionList() from a static context.
	 */
	public class ExtensionList {
		/**
		 * reduceMsg : Reduce 0 USD.
		 * reduce : 0
		 * reduce_exchange : 0
		 */

		private String reduceMsg;
		/**
		 * reduce and reduce_exchange are strings even though the sample holds numbers such as 0,
		 * so any arithmetic must parse them first.
		 */
		private String reduce;
		private String reduce_exchange;

		/**
		 * rewardMsg and rewardPoints do not appear in the sample; both stay null when not set, and
		 * rewardPoints is text, not a number.
		 */
		private String rewardMsg;
		private String rewardPoints;

		public String getRewardMsg() {
			return rewardMsg;
		}

		public void setRewardMsg(String rewardMsg) {
			this.rewardMsg = rewardMsg;
		}

		public String getRewardPoints() {
			return rewardPoints;
		}

		public void setRewardPoints(String rewardPoints) {
			this.rewardPoints = rewardPoints;
		}
	
		public String getReduceMsg() {
			return reduceMsg;
		}
	
		public void setReduceMsg(String reduceMsg) {
			this.reduceMsg = reduceMsg;
		}
	
		public String getReduce() {
			return reduce;
		}
	
		public void setReduce(String reduce) {
			this.reduce = reduce;
		}
	
		public String getReduce_exchange() {
			return reduce_exchange;
		}
	
		public void setReduce_exchange(String reduce_exchange) {
			this.reduce_exchange = reduce_exchange;
		}
	}
}
