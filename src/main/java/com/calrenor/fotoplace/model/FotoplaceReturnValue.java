/*
 * Generic result envelope with a success flag, message, numeric code and arbitrary payload, all
 * public fields set directly or through the four-argument constructor.
 */
package com.calrenor.fotoplace.model;

import java.io.Serializable;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class FotoplaceReturnValue implements Serializable {
    private static final long serialVersionUID = -2557351120700175373L;

    public boolean suscess;
    public String msg;
    public Integer code;
    public Object obj;

    public FotoplaceReturnValue(){

    }

    public FotoplaceReturnValue(boolean suscess,String msg,Integer code,Object obj){
        this.code = code;
        this.msg = msg;
        this.obj = obj;
        this.suscess = suscess;
    }

    @Override
    public String toString() {
        // Prints code, msg, the success flag under the label sucess, then obj, which differs from
        // the order of the constructor's arguments.
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("code", this.code)
                .append("msg", this.msg)
                .append("sucess", this.suscess)
                .append("obj", this.obj)
                .toString();
    }
}
