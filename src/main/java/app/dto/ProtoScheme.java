/*
 * Reads and writes six struct shapes through one class, picking the shape from the integer type
 * set at construction: 0 handles Response, 1 to 4 handle the structs held in timedRecord,
 * versionedRecord, recordSet and imprint, and any other value handles imprintValue. Method a
 * writes a struct field by field to a bu protocol and leaves out optional fields that are null or
 * whose flag check fails. Method b accepts fields in any order and passes unknown or mistyped
 * fields to bx.a. When a field type of 0 arrives, b checks the required fields. Nested maps, lists
 * and structs are handled by each element's own read or write.
 */
package app.dto;

import com.umeng.analytics.pro.av;
import com.umeng.analytics.pro.bb;
import com.umeng.analytics.pro.bp;
import com.umeng.analytics.pro.bq;
import com.umeng.analytics.pro.br;
import com.umeng.analytics.pro.bu;
import com.umeng.analytics.pro.bv;
import com.umeng.analytics.pro.bx;
import com.umeng.analytics.pro.ce;
import com.umeng.commonsdk.statistics.proto.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ProtoScheme extends ce {
    // Selects which struct this scheme reads and writes; the constructor arguments only pick the value.
    public int type;

    /**
     * Defaults to type 0, so the instance reads and writes Response.
     */
    public ProtoScheme() {
        this(0);
        this.type = 0;
    }

    /**
     * Any int is accepted. Values 0 to 4 pick their own branch in a and b, and every other value,
     * 5 included, goes to the default branch for imprintValue's struct.
     */
    public ProtoScheme(int type) {
        super();
        this.type = type;
    }

    /**
     * Java picks the overload at compile time from the argument type. This one selects type 2, the
     * versionedRecord branch, and does not keep the argument.
     */
    public ProtoScheme(androidx.appcompat.graphics.drawable.a_2 factory) {
        this(2);
        this.type = 2;
    }

    /**
     * Selects type 5, which a and b reach only through their default branch.
     */
    public ProtoScheme(ImprintValueSchemeFactory factory) {
        this(5);
        this.type = 5;
    }

    /**
     * Selects type 3, the recordSet branch; the argument is not kept.
     */
    public ProtoScheme(RecordSetSchemeFactory factory) {
        this(3);
        this.type = 3;
    }

    /**
     * Selects type 4, the imprint branch; the argument is not kept.
     */
    public ProtoScheme(ImprintSchemeFactory factory) {
        this(4);
        this.type = 4;
    }

    /**
     * Catch-all overload: any reference argument with no more specific constructor lands here and
     * selects type 1, the timedRecord branch. A bare null literal is ambiguous among the reference
     * overloads and does not compile.
     */
    public ProtoScheme(Object factory) {
        this(1);
        this.type = 1;
    }

    /**
     * struct must be an instance of the selected branch's class, otherwise the cast throws
     * ClassCastException before anything is written. Each branch opens with a descriptor call and
     * writes each present field as a field descriptor, then the value, then protocol.c(). Every
     * branch closes with protocol.d() followed by protocol.b().
     */
    @Override
    public final void a(bu protocol, av struct) throws bb {
        switch (this.type) {
            case 0: {
                // validate runs before any output, so if it throws, nothing of this struct has
                // been written.
                Response response = (Response) struct;
                response.validate();
                protocol.a(Response.STRUCT_DESC);
                // resp_code is written unconditionally, matching b, which fails when resp_code is
                // absent.
                protocol.a(Response.RESP_CODE_FIELD_DESC);
                protocol.a(response.resp_code);
                protocol.c();
                // msg and imprint are optional and each needs both a non-null value and its set
                // flag, so a non-null msg whose flag is false is left out.
                if (response.msg != null && response.isSetMsg()) {
                    protocol.a(Response.MSG_FIELD_DESC);
                    protocol.a(response.msg);
                    protocol.c();
                }

                if (response.imprint != null && response.isSetImprint()) {
                    protocol.a(Response.IMPRINT_FIELD_DESC);
                    // The nested imprint writes its own fields through the same protocol before
                    // this field is closed with c().
                    response.imprint.write(protocol);
                    protocol.c();
                }

                protocol.d();
                protocol.b();
            }
            break;
            case 1: {
                com.umeng.commonsdk.statistics.proto.a_2 timedRecord = (com.umeng.commonsdk.statistics.proto.a_2) struct;
                // timedRecord.n() runs before any output, in the same position that validate holds
                // for Response.
                timedRecord.n();
                protocol.a(com.umeng.commonsdk.statistics.proto.a_2.o());
                // Fields a and c need only be non-null, b also needs g() to return true, and d is
                // written every time as the last field.
                if (timedRecord.a != null) {
                    protocol.a(com.umeng.commonsdk.statistics.proto.a_2.p());
                    protocol.a(timedRecord.a);
                    protocol.c();
                }

                if (timedRecord.b != null && timedRecord.g()) {
                    protocol.a(com.umeng.commonsdk.statistics.proto.a_2.q());
                    protocol.a(timedRecord.b);
                    protocol.c();
                }

                if (timedRecord.c != null) {
                    protocol.a(com.umeng.commonsdk.statistics.proto.a_2.r());
                    protocol.a(timedRecord.c);
                    protocol.c();
                }

                protocol.a(com.umeng.commonsdk.statistics.proto.a_2.s());
                protocol.a(timedRecord.d);
                protocol.c();
                protocol.d();
                protocol.b();
            }
            break;
            case 2: {
                com.umeng.commonsdk.statistics.proto.b_2 versionedRecord = (com.umeng.commonsdk.statistics.proto.b_2) struct;
                // In versionedRecord only a is optional and is left out when null; b and c are
                // always written, in that order.
                versionedRecord.k();
                protocol.a(com.umeng.commonsdk.statistics.proto.b_2.l());
                if (versionedRecord.a != null) {
                    protocol.a(com.umeng.commonsdk.statistics.proto.b_2.m());
                    protocol.a(versionedRecord.a);
                    protocol.c();
                }

                protocol.a(com.umeng.commonsdk.statistics.proto.b_2.n());
                protocol.a(versionedRecord.b);
                protocol.c();
                protocol.a(com.umeng.commonsdk.statistics.proto.b_2.o());
                protocol.a(versionedRecord.c);
                protocol.c();
                protocol.d();
                protocol.b();
            }
            break;
            case 3: {
                com.umeng.commonsdk.statistics.proto.c_2 recordSet = (com.umeng.commonsdk.statistics.proto.c_2) struct;
                recordSet.n();
                protocol.a(com.umeng.commonsdk.statistics.proto.c_2.o());
                if (recordSet.a != null) {
                    protocol.a(com.umeng.commonsdk.statistics.proto.c_2.p());
                    // The map header carries the codes 11 and 12 and the entry count. Each entry
                    // is written as its String key, then the value's own write, in the map's
                    // iteration order, and protocol.e() follows the last entry. An empty map still
                    // writes a header with count 0 and no entries.
                    protocol.a((new br((byte) 11, (byte) 12, recordSet.a.size())));
                    for (Map.Entry<String, com.umeng.commonsdk.statistics.proto.b_2> entry : recordSet.a.entrySet()) {
                        protocol.a(entry.getKey());
                        entry.getValue().write(protocol);
                    }

                    protocol.e();
                    protocol.c();
                }

                // List b needs non-null and j(); its header has code 12 and the size, elements
                // write themselves in list order, and protocol.f() follows the last one.
                if (recordSet.b != null && recordSet.j()) {
                    protocol.a(com.umeng.commonsdk.statistics.proto.c_2.q());
                    protocol.a((new bq((byte) 12, recordSet.b.size())));
                    for (com.umeng.commonsdk.statistics.proto.a_2 element : recordSet.b) {
                        element.write(protocol);
                    }

                    protocol.f();
                    protocol.c();
                }

                // c follows the same rule of non-null plus a flag check, here m().
                if (recordSet.c != null && recordSet.m()) {
                    protocol.a(com.umeng.commonsdk.statistics.proto.c_2.r());
                    protocol.a(recordSet.c);
                    protocol.c();
                }

                protocol.d();
                protocol.b();
            }
            break;
            case 4: {
                com.umeng.commonsdk.statistics.proto.d_2 imprint = (com.umeng.commonsdk.statistics.proto.d_2) struct;
                // imprint.l() runs before output, like the check call in each other branch.
                imprint.l();
                protocol.a(com.umeng.commonsdk.statistics.proto.d_2.m());
                if (imprint.a != null) {
                    protocol.a(com.umeng.commonsdk.statistics.proto.d_2.n());
                    // Same map layout as recordSet's field a, but the values are e_2 structs
                    // written by their own write.
                    protocol.a((new br((byte) 11, (byte) 12, imprint.a.size())));
                    for (Map.Entry<String, com.umeng.commonsdk.statistics.proto.e_2> entry : imprint.a.entrySet()) {
                        protocol.a(entry.getKey());
                        entry.getValue().write(protocol);
                    }

                    protocol.e();
                    protocol.c();
                }

                // b is always written, between the optional map and the optional c.
                protocol.a(com.umeng.commonsdk.statistics.proto.d_2.o());
                protocol.a(imprint.b);
                protocol.c();
                if (imprint.c != null) {
                    protocol.a(com.umeng.commonsdk.statistics.proto.d_2.p());
                    protocol.a(imprint.c);
                    protocol.c();
                }

                protocol.d();
                protocol.b();
            }
            break;
            // Reached for every type outside 0 to 4, so a scheme built with type 9 writes exactly
            // as type 5 does.
            default: {
                com.umeng.commonsdk.statistics.proto.e_2 imprintValue = (com.umeng.commonsdk.statistics.proto.e_2) struct;
                imprintValue.k();
                protocol.a(com.umeng.commonsdk.statistics.proto.e_2.l());
                if (imprintValue.a != null && imprintValue.d()) {
                    protocol.a(com.umeng.commonsdk.statistics.proto.e_2.m());
                    protocol.a(imprintValue.a);
                    protocol.c();
                }

                // b has no null check and depends only on g(); a needs non-null plus d(), and c
                // needs non-null plus j().
                if (imprintValue.g()) {
                    protocol.a(com.umeng.commonsdk.statistics.proto.e_2.n());
                    protocol.a(imprintValue.b);
                    protocol.c();
                }

                if (imprintValue.c != null && imprintValue.j()) {
                    protocol.a(com.umeng.commonsdk.statistics.proto.e_2.o());
                    protocol.a(imprintValue.c);
                    protocol.c();
                }

                protocol.d();
                protocol.b();
            }
        }

    }

    /**
     * Fills an existing struct of the selected branch's class. Each branch calls protocol.j()
     * first, then loops: it fetches a field header, takes field.b as the type and field.c as the
     * id, and either stores the value or hands the type to bx.a, then calls protocol.m(). The
     * while(true) loops end only by return or a thrown exception, so the cases need no break.
     */
    @Override
    public final void b(bu protocol, av struct) throws bb {
        switch (this.type) {
            case 0: {
                Response response = (Response) struct;
                protocol.j();

                while (true) {
                    bp field = protocol.l();
                    byte fieldType = field.b;
                    // A field type of 0 ends the struct: resp_code must have been seen, otherwise
                    // a bv names it; msg and imprint may be absent.
                    if (fieldType == 0) {
                        protocol.k();
                        if (response.isSetResp_code()) {
                            response.validate();
                            return;
                        } else {
                            throw new bv("Required field 'resp_code\' was not found in serialized data! Struct: " + this.toString());
                        }
                    }

                    short fieldId = field.c;
                    // Both id and type must match: id 1 needs type 8, id 2 type 11, id 3 type 12.
                    // For example, id 2 arriving with type 8 goes to bx.a instead of becoming msg.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId == 3 && fieldType == 12) {
                                // A new imprint is created each time, so a repeated field 3
                                // replaces the earlier value instead of merging with it.
                                response.imprint = new com.umeng.commonsdk.statistics.proto.d_2();
                                response.imprint.read(protocol);
                                response.setImprintIsSet(true);
                            } else {
                                bx.a(protocol, fieldType);
                            }
                        } else if (fieldType == 11) {
                            response.msg = protocol.z();
                            response.setMsgIsSet(true);
                        } else {
                            bx.a(protocol, fieldType);
                        }
                    } else if (fieldType == 8) {
                        response.resp_code = protocol.w();
                        response.setResp_codeIsSet(true);
                    } else {
                        bx.a(protocol, fieldType);
                    }

                    // Runs after every field, stored or handed to bx.a, before the next header is
                    // fetched.
                    protocol.m();
                }
            }
            case 1: {
                com.umeng.commonsdk.statistics.proto.a_2 timedRecord = (com.umeng.commonsdk.statistics.proto.a_2) struct;
                protocol.j();

                while (true) {
                    bp field = protocol.l();
                    byte fieldType = field.b;
                    // At the end timedRecord.m() must be true, otherwise a bv names 'ts'. Fields
                    // may arrive in any order, and a repeated id overwrites the earlier value.
                    if (fieldType == 0) {
                        protocol.k();
                        if (timedRecord.m()) {
                            timedRecord.n();
                            return;
                        }

                        throw new bv("Required field 'ts\' was not found in serialized data! Struct: " + this.toString());
                    }

                    short fieldId = field.c;
                    // Each matched field reads its value, calls the setter of the same letter with
                    // true, calls protocol.m() and continues. Anything unmatched drops out of the
                    // chain to bx.a below.
                    if (fieldId != 1) {
                        if (fieldId == 2) {
                            if (fieldType == 11) {
                                timedRecord.b = protocol.z();
                                timedRecord.b(true);
                                protocol.m();
                                continue;
                            }
                        } else if (fieldId == 3) {
                            if (fieldType == 11) {
                                timedRecord.c = protocol.z();
                                timedRecord.c(true);
                                protocol.m();
                                continue;
                            }
                        } else if (fieldId == 4 && fieldType == 10) {
                            // Field 4 is the only one in this branch that is read with x(), and it
                            // needs type 10.
                            timedRecord.d = protocol.x();
                            timedRecord.d(true);
                            protocol.m();
                            continue;
                        }
                    } else if (fieldType == 11) {
                        timedRecord.a = protocol.z();
                        timedRecord.a(true);
                        protocol.m();
                        continue;
                    }

                    // Reached for an unknown id or a known id with the wrong type.
                    bx.a(protocol, fieldType);
                    protocol.m();
                }
            }
            case 2: {
                com.umeng.commonsdk.statistics.proto.b_2 versionedRecord = (com.umeng.commonsdk.statistics.proto.b_2) struct;
                protocol.j();

                while (true) {
                    bp field = protocol.l();
                    byte fieldType = field.b;
                    // The two required checks run in a fixed order: g() is tested first, so when
                    // both are missing the error names 'ts', not 'version'.
                    if (fieldType == 0) {
                        protocol.k();
                        if (versionedRecord.g()) {
                            if (versionedRecord.j()) {
                                versionedRecord.k();
                                return;
                            }

                            throw new bv("Required field 'version\' was not found in serialized data! Struct: " + this.toString());
                        }

                        throw new bv("Required field 'ts\' was not found in serialized data! Struct: " + this.toString());
                    }

                    short fieldId = field.c;
                    if (fieldId != 1) {
                        if (fieldId == 2) {
                            // Id 2 needs type 10 and is read with x(); id 3 needs type 8 and is
                            // read with w(); id 1 needs type 11.
                            if (fieldType == 10) {
                                versionedRecord.b = protocol.x();
                                versionedRecord.b(true);
                                protocol.m();
                                continue;
                            }
                        } else if (fieldId == 3 && fieldType == 8) {
                            versionedRecord.c = protocol.w();
                            versionedRecord.c(true);
                            protocol.m();
                            continue;
                        }
                    } else if (fieldType == 11) {
                        versionedRecord.a = protocol.z();
                        versionedRecord.a(true);
                        protocol.m();
                        continue;
                    }

                    bx.a(protocol, fieldType);
                    protocol.m();
                }
            }
            case 3: {
                com.umeng.commonsdk.statistics.proto.c_2 recordSet = (com.umeng.commonsdk.statistics.proto.c_2) struct;
                protocol.j();

                while (true) {
                    bp field = protocol.l();
                    byte fieldType = field.b;
                    // recordSet has no required field: the end only calls recordSet.n(), so a
                    // struct with no fields is accepted.
                    if (fieldType == 0) {
                        protocol.k();
                        recordSet.n();
                        return;
                    }

                    short fieldId = field.c;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId == 3) {
                                if (fieldType == 11) {
                                    recordSet.c = protocol.z();
                                    recordSet.c(true);
                                    protocol.m();
                                    continue;
                                }
                            }

                            bx.a(protocol, fieldType);
                            protocol.m();
                            continue;
                        }

                        // Id 2 with type 15 is a list whose count, listHeader.b, sets both the
                        // ArrayList capacity and the loop bound. Each element is a new a_2 filled
                        // by its own read, and protocol.q() follows the last one. A negative count
                        // makes the ArrayList constructor throw IllegalArgumentException.
                        if (fieldType == 15) {
                            bq listHeader = protocol.p();
                            recordSet.b = new ArrayList<>(listHeader.b);

                            for (int i = 0; i < listHeader.b; ++i) {
                                com.umeng.commonsdk.statistics.proto.a_2 element = new com.umeng.commonsdk.statistics.proto.a_2();
                                element.read(protocol);
                                recordSet.b.add(element);
                            }

                            protocol.q();
                            recordSet.b(true);
                            protocol.m();
                            continue;
                        }
                    } else if (fieldType == 13) {
                        // Id 1 with type 13 is a map whose entry count, mapHeader.c, sizes the
                        // HashMap at twice its value; for example, 6 entries give a capacity of
                        // 12. Keys come from z(), and each value is a new b_2 read in place. A
                        // repeated key keeps the last value, because put replaces the earlier one.
                        br mapHeader = protocol.n();
                        recordSet.a = new HashMap<>(mapHeader.c * 2);

                        for (int i = 0; i < mapHeader.c; ++i) {
                            String key = protocol.z();
                            com.umeng.commonsdk.statistics.proto.b_2 value = new com.umeng.commonsdk.statistics.proto.b_2();
                            value.read(protocol);
                            recordSet.a.put(key, value);
                        }

                        // protocol.o() follows the last entry and comes before the field's m().
                        protocol.o();
                        recordSet.a(true);
                        protocol.m();
                        continue;
                    }

                    bx.a(protocol, fieldType);
                    protocol.m();
                }
            }
            case 4: {
                com.umeng.commonsdk.statistics.proto.d_2 imprint = (com.umeng.commonsdk.statistics.proto.d_2) struct;
                protocol.j();

                while (true) {
                    bp field = protocol.l();
                    byte fieldType = field.b;
                    // At the end imprint.h() must be true, otherwise a bv names 'version'. The map
                    // in id 1 and the c field are optional.
                    if (fieldType == 0) {
                        protocol.k();
                        if (imprint.h()) {
                            imprint.l();
                            return;
                        }

                        throw new bv("Required field 'version\' was not found in serialized data! Struct: " + this.toString());
                    }

                    short fieldId = field.c;
                    // Ids 2 and 3 are handled here, and any other id except 1, or a type mismatch,
                    // goes to bx.a before the map check below runs.
                    if (fieldId != 1) {
                        if (fieldId == 2) {
                            if (fieldType == 8) {
                                imprint.b = protocol.w();
                                imprint.b(true);
                                protocol.m();
                                continue;
                            }
                        } else if (fieldId == 3) {
                            if (fieldType == 11) {
                                imprint.c = protocol.z();
                                imprint.c(true);
                                protocol.m();
                                continue;
                            }
                        }

                        bx.a(protocol, fieldType);
                        protocol.m();
                        continue;
                    }

                    // Reads the map the same way as recordSet's id 1, but the values are e_2
                    // structs. A count of 0 never enters the loop and stores an empty HashMap.
                    if (fieldType == 13) {
                        br mapHeader = protocol.n();
                        imprint.a = new HashMap<>(mapHeader.c * 2);

                        for (int i = 0; i < mapHeader.c; ++i) {
                            String key = protocol.z();
                            com.umeng.commonsdk.statistics.proto.e_2 value = new com.umeng.commonsdk.statistics.proto.e_2();
                            value.read(protocol);
                            imprint.a.put(key, value);
                        }

                        protocol.o();
                        imprint.a(true);
                        protocol.m();
                        continue;
                    }

                    bx.a(protocol, fieldType);
                    protocol.m();
                }
            }
            // Every type outside 0 to 4 reads as imprintValue. There is no required-field check,
            // so type 0 ends the struct right after imprintValue.k().
            default: {
                com.umeng.commonsdk.statistics.proto.e_2 imprintValue = (com.umeng.commonsdk.statistics.proto.e_2) struct;
                protocol.j();

                while (true) {
                    bp field = protocol.l();
                    byte fieldType = field.b;
                    if (fieldType == 0) {
                        protocol.k();
                        imprintValue.k();
                        return;
                    }

                    short fieldId = field.c;
                    // Ids 1 and 3 need type 11 and are read with z(); id 2 needs type 10 and is
                    // read with x(). Mismatches fall through to bx.a.
                    if (fieldId != 1) {
                        if (fieldId == 2) {
                            if (fieldType == 10) {
                                imprintValue.b = protocol.x();
                                imprintValue.b(true);
                                protocol.m();
                                continue;
                            }
                        } else if (fieldId == 3) {
                            if (fieldType == 11) {
                                imprintValue.c = protocol.z();
                                imprintValue.c(true);
                                protocol.m();
                                continue;
                            }
                        }
                    } else if (fieldType == 11) {
                        imprintValue.a = protocol.z();
                        imprintValue.a(true);
                        protocol.m();
                        continue;
                    }

                    // After bx.a, protocol.m() runs just as it does for a stored field.
                    bx.a(protocol, fieldType);
                    protocol.m();
                }
            }
        }
    }
}
