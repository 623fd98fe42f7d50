/*
 * Wraps a list of JiaofeijingduRP entries in the public field jiaofei, with accessors and a
 * toString that prints the list.
 */
package com.fendatec.starcampus.pojo.jiaofeijingdu;

import java.util.List;

public class jiaofeiRPjindu {
    public List<JiaofeijingduRP> jiaofei;

    @Override
    public String toString() {
        return "jiaofeiRPjindu{" +
                "jiaofei=" + jiaofei +
                '}';
    }

    public List<JiaofeijingduRP> getJiaofei() {
        return jiaofei;
    }

    public void setJiaofei(List<JiaofeijingduRP> jiaofei) {
        this.jiaofei = jiaofei;
    }
}
