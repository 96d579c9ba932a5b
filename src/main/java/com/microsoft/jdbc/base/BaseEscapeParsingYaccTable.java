/*
 * Reads the escape grammar resource once, then derives from it everything the escape parser and
 * its lexer need: the terminals' regex patterns and text flags, FIRST and FOLLOW sets, and the
 * LALR(1) rows and productions stored into the inherited m_rows and m_prods. The constructor must
 * run readGrammar, computeFirstAndFollowers and buildRows in that order, since each reads the
 * fields the previous one fills. FOLLOW sets of terminals also become the followers table that
 * SSLex consults so that it tries first only the tokens the grammar allows after the previous one.
 */
package com.microsoft.jdbc.base;

import com.microsoft.jdbc.vprt.SSLex;
import com.microsoft.jdbc.vprt.SSYaccTable;
import com.microsoft.jdbc.vprt.SSYaccTableProd;
import com.microsoft.jdbc.vprt.SSYaccTableRow;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

/**
 * The escape grammar's LALR(1) parse table and lexer rules, both built from the grammar file
 * BaseEscapeParsing.grammar beside this class (its header describes the format). Terminals get
 * the token ids 0.. in the order the file declares them, nonterminals the ids after them; end of
 * input is -1. A conflict in the grammar fails the build of the table.
 */
class BaseEscapeParsingYaccTable extends SSYaccTable {
    private static String footprint =
        "$Revision:   1.0  $";

    /**
     * Built once when the class is initialized and shared by every parse; a grammar that cannot be
     * read or has a conflict fails that initialization.
     */
    static final BaseEscapeParsingYaccTable TABLE = new BaseEscapeParsingYaccTable();

    // terminals: names, lexer patterns (null for the white space token), text flags
    private final List<String> names = new ArrayList<String>();
    /**
     * Indexed by token id; the white space token's entry is null, so SSLex never matches it from
     * the text itself.
     */
    private final List<Pattern> patterns = new ArrayList<Pattern>();
    /**
     * One slot longer than the terminals, for the unknown-character token id that SSLex gives a
     * character no pattern matches.
     */
    private boolean[] textTokens;
    private int wsToken;
    /**
     * Count of terminals; it is also the id of the unknown-character token and the bit that stands
     * for end of input in lookahead sets.
     */
    private int terminals;
    // productions: left side and right side symbol ids
    private final List<Integer> leftsides = new ArrayList<Integer>();
    private final List<int[]> rightsides = new ArrayList<int[]>();
    // FIRST sets over terminals (bit terminals is end of input) and nullable flags per symbol
    private BitSet[] first;
    private boolean[] nullable;
    // followers[previous token + 1][token], as SSLex reads it
    private boolean[][] followers;

    private BaseEscapeParsingYaccTable() {
        try {
            readGrammar();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the escape grammar: " + e);
        }
        // FIRST and FOLLOW need the productions read first, and buildRows' closures need FIRST and
        // nullable.
        computeFirstAndFollowers();
        buildRows();
    }

    // a lexer over text with the grammar's tokens
    SSLex lexer(String text) {
        // patterns has exactly terminals entries, so SSLex's unknown-character id equals
        // terminals, matching the extra slot of textTokens and the extra row of followers.
        return new SSLex(text, patterns.toArray(new Pattern[0]), textTokens, wsToken, followers);
    }

    private void readGrammar() throws IOException {
        // The grammar is a class-path resource looked up relative to this class's package.
        BufferedReader reader = new BufferedReader(new InputStreamReader(
            BaseEscapeParsingYaccTable.class.getResourceAsStream("BaseEscapeParsing.grammar"),
            StandardCharsets.UTF_8));
        List<String[]> productions = new ArrayList<String[]>();
        List<String> text = new ArrayList<String>();
        boolean inProductions = false;
        for (String line; (line = reader.readLine()) != null; ) {
            // Fields are split on any run of white space, so a %token pattern cannot itself
            // contain white space.
            String[] parts = line.trim().split("\\s+");
            // Only a # in the first column marks a comment, since the untrimmed line is tested.
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            } else if (inProductions) {
                // A production line reads "n Left -> symbols"; n must equal the count of
                // productions so far, so production p sits at index p and production 0 defines the
                // start symbol. An empty right side, as in "4 opt ->", is allowed.
                if (Integer.parseInt(parts[0]) != productions.size() || !parts[2].equals("->")) {
                    throw new IllegalStateException("Bad production: " + line);
                }
                productions.add(parts);
            } else if (parts[0].equals("%%")) {
                inProductions = true;
            } else if (parts[0].equals("%keyword")) {
                for (int i = 1; i < parts.length; i++) {
                    // A keyword matches case-insensitively and only as a whole word: "call" gives
                    // (?i)call\b, which matches "CALL" in "{CALL p}" but not the start of
                    // "caller".
                    addTerminal(parts[i], Pattern.compile("(?i)" + parts[i] + "\\b"));
                }
            } else if (parts[0].equals("%token")) {
                addTerminal(parts[1], Pattern.compile(parts[2]));
            } else if (parts[0].equals("%ws")) {
                // The id is taken before adding, so it is the white space token's own index.
                wsToken = names.size();
                addTerminal(parts[1], null);
            } else if (parts[0].equals("%text")) {
                for (int i = 1; i < parts.length; i++) {
                    text.add(parts[i]);
                }
            } else {
                throw new IllegalStateException("Bad grammar line: " + line);
            }
        }
        reader.close();
        // Fixed before the nonterminals are appended to names, so every id below terminals is a
        // terminal.
        terminals = names.size();
        textTokens = new boolean[terminals + 1];
        for (String name : text) {
            textTokens[names.indexOf(name)] = true;
        }
        // Nonterminals get ids after all terminals, in the order they first appear as a left side.
        for (String[] parts : productions) {
            if (!names.contains(parts[1])) {
                names.add(parts[1]);
            }
        }
        for (String[] parts : productions) {
            leftsides.add(names.indexOf(parts[1]));
            // Skips the number, the left side and the arrow.
            int[] right = new int[parts.length - 3];
            for (int i = 0; i < right.length; i++) {
                right[i] = names.indexOf(parts[i + 3]);
                // A symbol neither declared as a terminal nor used as a left side is rejected.
                if (right[i] < 0) {
                    throw new IllegalStateException("Unknown symbol " + parts[i + 3]);
                }
            }
            rightsides.add(right);
        }
    }

    private void addTerminal(String name, Pattern pattern) {
        names.add(name);
        patterns.add(pattern);
    }

    // FIRST of symbols[from..] into set; true when that whole tail is nullable
    private boolean firstOf(int[] symbols, int from, BitSet set) {
        // For symbols [A, b] with A nullable and FIRST(A) = {x}, set gains x and b and the result
        // is false; an empty tail (from equal to length) returns true and leaves set unchanged.
        for (int i = from; i < symbols.length; i++) {
            set.or(first[symbols[i]]);
            if (!nullable[symbols[i]]) {
                return false;
            }
        }
        return true;
    }

    private void computeFirstAndFollowers() {
        int symbols = names.size();
        first = new BitSet[symbols];
        nullable = new boolean[symbols];
        BitSet[] follow = new BitSet[symbols];
        for (int s = 0; s < symbols; s++) {
            first[s] = new BitSet();
            follow[s] = new BitSet();
            if (s < terminals) {
                first[s].set(s);
            }
        }
        // Fixed-point loop: the sets only grow, so the first pass that adds no bit ends it.
        for (boolean changed = true; changed; ) {
            changed = false;
            for (int p = 0; p < leftsides.size(); p++) {
                int left = leftsides.get(p);
                int[] right = rightsides.get(p);
                BitSet set = new BitSet();
                boolean empty = firstOf(right, 0, set);
                // Keeps only bits not yet in FIRST(left), so changed is set only on real growth.
                set.andNot(first[left]);
                if (!set.isEmpty() || (empty && !nullable[left])) {
                    first[left].or(set);
                    nullable[left] |= empty;
                    changed = true;
                }
                // FOLLOW is computed for terminals too, since followers is built from them; for "X
                // -> a Y b" with Y nullable, FOLLOW(a) gains FIRST(Y) and b.
                for (int i = 0; i < right.length; i++) {
                    BitSet after = new BitSet();
                    if (firstOf(right, i + 1, after)) {
                        after.or(follow[left]);
                    }
                    after.andNot(follow[right[i]]);
                    if (!after.isEmpty()) {
                        follow[right[i]].or(after);
                        changed = true;
                    }
                }
            }
        }
        // One row per previous token: row 0 for start of text, rows 1 to terminals for each
        // terminal, and a last row for the unknown character that stays all false, so after an
        // unknown character the lexer's follow-only match finds nothing and it falls back to any
        // token.
        followers = new boolean[terminals + 2][terminals];
        for (int row = 0; row <= terminals; row++) {
            // Row 0 is FIRST of the start symbol, the left side of production 0; row r is FOLLOW
            // of terminal r - 1.
            BitSet set = row == 0 ? first[leftsides.get(0)] : follow[row - 1];
            for (int t = set.nextSetBit(0); t >= 0 && t < terminals; t = set.nextSetBit(t + 1)) {
                followers[row][t] = true;
            }
        }
    }

    // the closure of kernel items (production << 4 | dot) with their lookaheads (bit terminals:
    // end of input)
    private Map<Integer, BitSet> closure(Map<Integer, BitSet> kernel) {
        // Lookaheads are cloned so the closure never changes the caller's kernel sets; the TreeMap
        // keeps items sorted by production and dot.
        Map<Integer, BitSet> items = new TreeMap<Integer, BitSet>();
        for (Map.Entry<Integer, BitSet> e : kernel.entrySet()) {
            items.put(e.getKey(), (BitSet) e.getValue().clone());
        }
        for (boolean changed = true; changed; ) {
            changed = false;
            // Iterates over a copy because new items are put into items during the pass.
            for (Map.Entry<Integer, BitSet> e : new ArrayList<Map.Entry<Integer, BitSet>>(items.entrySet())) {
                int[] right = rightsides.get(e.getKey() >> 4);
                // The dot sits in the low 4 bits, so a right side may have at most 15 symbols;
                // item 0x23 is production 2 with the dot before its fourth symbol.
                int dot = e.getKey() & 15;
                // Only a nonterminal after the dot adds items.
                if (dot == right.length || right[dot] < terminals) {
                    continue;
                }
                BitSet lookahead = new BitSet();
                // Lookahead of the added items: FIRST of what follows the nonterminal, plus this
                // item's own lookahead when that rest can be empty.
                if (firstOf(right, dot + 1, lookahead)) {
                    lookahead.or(e.getValue());
                }
                for (int p = 0; p < leftsides.size(); p++) {
                    if (leftsides.get(p) == right[dot]) {
                        // p << 4 is production p with the dot at its start.
                        BitSet set = items.get(p << 4);
                        if (set == null) {
                            items.put(p << 4, set = new BitSet());
                            changed = true;
                        }
                        BitSet added = (BitSet) lookahead.clone();
                        added.andNot(set);
                        if (!added.isEmpty()) {
                            set.or(added);
                            changed = true;
                        }
                    }
                }
            }
        }
        return items;
    }

    // LR(0) states, then LALR(1) lookaheads propagated along the transitions until they settle
    private void buildRows() {
        List<Map<Integer, BitSet>> kernels = new ArrayList<Map<Integer, BitSet>>();
        List<Map<Integer, Integer>> transitions = new ArrayList<Map<Integer, Integer>>();
        Map<String, Integer> stateOfKernel = new HashMap<String, Integer>();
        // The start state's kernel is production 0 at dot 0, with end of input as its lookahead.
        Map<Integer, BitSet> start = new TreeMap<Integer, BitSet>();
        BitSet end = new BitSet();
        end.set(terminals);
        start.put(0, end);
        kernels.add(start);
        // States are keyed by their kernel items without lookaheads; the sorted TreeMap keys give
        // the same string for the same item set, so kernels with the same core become one state,
        // which makes the table LALR rather than canonical LR.
        stateOfKernel.put(start.keySet().toString(), 0);
        // kernels grows inside the loop, so each state found here is itself processed later.
        for (int state = 0; state < kernels.size(); state++) {
            Map<Integer, Map<Integer, BitSet>> next = new LinkedHashMap<Integer, Map<Integer, BitSet>>();
            for (int item : closure(kernels.get(state)).keySet()) {
                int[] right = rightsides.get(item >> 4);
                if ((item & 15) < right.length) {
                    Map<Integer, BitSet> kernel = next.get(right[item & 15]);
                    if (kernel == null) {
                        next.put(right[item & 15], kernel = new TreeMap<Integer, BitSet>());
                    }
                    // Advancing the dot gives the target's kernel item; its lookahead starts empty
                    // and is filled by the propagation below.
                    kernel.put(item + 1, new BitSet());
                }
            }
            Map<Integer, Integer> moves = new LinkedHashMap<Integer, Integer>();
            for (Map.Entry<Integer, Map<Integer, BitSet>> e : next.entrySet()) {
                String key = e.getValue().keySet().toString();
                if (!stateOfKernel.containsKey(key)) {
                    stateOfKernel.put(key, kernels.size());
                    kernels.add(e.getValue());
                }
                moves.put(e.getKey(), stateOfKernel.get(key));
            }
            transitions.add(moves);
        }
        // Each item's lookaheads flow to its advanced item in the target state, pass after pass,
        // until no set grows.
        for (boolean changed = true; changed; ) {
            changed = false;
            for (int state = 0; state < kernels.size(); state++) {
                for (Map.Entry<Integer, BitSet> e : closure(kernels.get(state)).entrySet()) {
                    int[] right = rightsides.get(e.getKey() >> 4);
                    int dot = e.getKey() & 15;
                    if (dot < right.length) {
                        // target is the kernel's own set, not a closure copy, so what is added
                        // here shows up in the next closure of that state.
                        BitSet target = kernels.get(transitions.get(state).get(right[dot])).get(e.getKey() + 1);
                        BitSet added = (BitSet) e.getValue().clone();
                        added.andNot(target);
                        if (!added.isEmpty()) {
                            target.or(added);
                            changed = true;
                        }
                    }
                }
            }
        }
        // Each production is stored with its left side id and its right side length.
        m_prods = new SSYaccTableProd[leftsides.size()];
        for (int p = 0; p < m_prods.length; p++) {
            m_prods[p] = new SSYaccTableProd(leftsides.get(p), rightsides.get(p).length);
        }
        m_rows = new SSYaccTableRow[kernels.size()];
        for (int state = 0; state < kernels.size(); state++) {
            // token -> {action, entry}; shifts and gotos from the transitions, reduces and accept
            // from the complete items
            Map<Integer, int[]> actions = new LinkedHashMap<Integer, int[]>();
            List<int[]> gotos = new ArrayList<int[]>();
            for (Map.Entry<Integer, Integer> move : transitions.get(state).entrySet()) {
                // Terminal moves become shifts to the target state; nonterminal moves become
                // gotos.
                if (move.getKey() < terminals) {
                    actions.put(move.getKey(), new int[] {0, move.getValue()});
                } else {
                    gotos.add(new int[] {move.getKey(), move.getValue()});
                }
            }
            for (Map.Entry<Integer, BitSet> e : closure(kernels.get(state)).entrySet()) {
                int prod = e.getKey() >> 4;
                if ((e.getKey() & 15) < rightsides.get(prod).length) {
                    continue;
                }
                BitSet set = e.getValue();
                for (int t = set.nextSetBit(0); t >= 0; t = set.nextSetBit(t + 1)) {
                    // The end-of-input bit becomes token -1, the id SSLex gives its end lexeme.
                    int token = t == terminals ? -1 : t;
                    // Shifts are entered first, so a reduce on a token that already has a shift or
                    // another reduce is a shift/reduce or reduce/reduce conflict and stops the
                    // build.
                    if (actions.containsKey(token)) {
                        throw new IllegalStateException("Escape grammar conflict in state " + state
                            + " on " + (token < 0 ? "end of input" : names.get(token)));
                    }
                    // Reducing production 0 accepts (3); other complete items reduce (2); shifts
                    // were stored with 0.
                    actions.put(token, new int[] {prod == 0 ? 3 : 2, prod});
                }
            }
            // Row layout: action count, goto count, three zero words, then four words per entry,
            // actions first as token, entry, action code, zero, then gotos as symbol, state, zero,
            // zero. A state with a shift on token 3 to state 7 and a goto on symbol 20 to state 9
            // gives {1, 1, 0, 0, 0, 3, 7, 0, 0, 20, 9, 0, 0}.
            int[] row = new int[5 + 4 * (actions.size() + gotos.size())];
            row[0] = actions.size();
            row[1] = gotos.size();
            int i = 5;
            for (Map.Entry<Integer, int[]> a : actions.entrySet()) {
                row[i] = a.getKey();
                row[i + 1] = a.getValue()[1];
                row[i + 2] = a.getValue()[0];
                i += 4;
            }
            for (int[] g : gotos) {
                row[i] = g[0];
                row[i + 1] = g[1];
                i += 4;
            }
            m_rows[state] = new SSYaccTableRow(row, 0);
        }
    }
}
